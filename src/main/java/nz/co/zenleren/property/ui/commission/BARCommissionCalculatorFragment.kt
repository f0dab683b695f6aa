/*
 * Lets the user enter a sale price and commission settings, then shows the commission, GST, total,
 * discount and share that BARCommissionUtil.calculateCommission returns. The calculator type
 * passed through newInstance decides which inputs and breakdown rows updateView shows. The hosting
 * Context must implement Listener, because the sale price is read from its salePrice and written
 * back on every updateView call. Each edit goes through a text watcher that reformats the field
 * and calls updateView(false), which hides the results; only the calculate button or the keyboard
 * Done action calls updateView(true) and computes figures. Watchers are attached in onResume and
 * detached in onPause, so text set outside that window is neither reformatted nor recalculated.
 */
package nz.co.zenleren.property.ui.commission

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.regex.Pattern
import nz.co.zenleren.property.R
import nz.co.zenleren.property.databinding.FragmentCommissionCalculatorBinding
import nz.co.zenleren.property.hub.BARApplicationHub.LineOfBusiness
import nz.co.zenleren.property.util.BARCommissionUtil

@AndroidEntryPoint
class BARCommissionCalculatorFragment : Hilt_BARCommissionCalculatorFragment<FragmentCommissionCalculatorBinding>() {

    /**
     * Holds the argument key, the input-cleaning patterns and the factory. The type stored by
     * newInstance is read back in onViewCreated, so a fragment created any other way has no
     * argument and the cast there fails.
     */
    companion object {
        val TAG: String = BARCommissionCalculatorFragment::class.java.simpleName
        const val EXTRA_COMMISSION_CALCULATOR_TYPE = "extra_commission_calculator_type"
        /**
         * Everything except digits and dots is stripped, so commas, percent signs and a minus sign
         * vanish; for example "-1,250%" becomes "1250".
         */
        const val NON_DIGIT_REGEX = "[^0-9.]"
        /**
         * Matches a run of leading zeros unless that run reaches the end of the text, so "007"
         * loses "00" while a lone "0" is kept.
         */
        const val LEADING_ZEROS_REGEX = "^0+(?!$)"

        /**
         * The type goes into the arguments Bundle as a Serializable rather than a constructor
         * parameter, so it survives the system recreating the fragment.
         */
        fun newInstance(commissionCalculatorType: BARCommissionCalculatorType): BARCommissionCalculatorFragment {
            return BARCommissionCalculatorFragment().also {
                it.arguments = Bundle().also { bundle ->
                    bundle.putSerializable(EXTRA_COMMISSION_CALCULATOR_TYPE, commissionCalculatorType)
                }
            }
        }
    }

    /**
     * Implemented by the host Context; salePrice carries the sale price text between this screen
     * and the host and is overwritten with the field's current text on every updateView call.
     */
    interface Listener {
        var salePrice: String?
    }

    // Listener

    private lateinit var mListener: Listener

    // State

    private lateinit var mCalculatorType: BARCommissionCalculatorType
    /**
     * Lives in the fragment instance rather than the view; onViewCreated passes it to updateView,
     * so an open result panel stays open when the view is recreated.
     */
    private var mShowResultLayout = false
    /**
     * Hides the for-the-first and dollar-thereafter inputs for ADVANCED and CLIENT, but only
     * changes the calculation itself for ADVANCED.
     */
    private var mIsFlatFeeChecked = false
    /**
     * Reset on every onViewCreated: true only for CLIENT, so GST is included by default there and
     * excluded for other types.
     */
    private var mIsIncludeGstChecked = false
    /**
     * Supplies the initial for-the-first default until the spinner reports a selection.
     */
    private var mSelectedLob: LineOfBusiness = LineOfBusiness.RESIDENTIAL

    // Textwatchers
    private lateinit var mShareOfCommissionTextWatcher: TextWatcher
    /**
     * Built in onViewCreated and kept in fields so onPause can remove the exact instances onResume
     * added.
     */
    private lateinit var mAgencyCommissionTextWatcher: TextWatcher
    private lateinit var mForTheFirstTextWatcher: TextWatcher
    private lateinit var mDollarThereafterTextWatcher: TextWatcher
    private lateinit var mCommissionDiscountTextWatcher: TextWatcher
    private lateinit var mSalePriceTextWatcher: TextWatcher

    // Formatters
    private val mPercentFormatter = DecimalFormat("#.##")
    /**
     * Currency fields show whole numbers with thousands separators: 1250000.0 becomes "1,250,000",
     * and any cents are rounded away.
     */
    private val mCurrencyFormatter = DecimalFormat("#,###")
    /**
     * Results always show two decimals, so 1234.5 becomes "1,234.50".
     */
    private val mResultFormatter = DecimalFormat("#,##0.00")

    /**
     * Inflated without attaching to the container; the fragment machinery adds the returned view
     * itself.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCommissionCalculatorBinding {
        return FragmentCommissionCalculatorBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails fast when the host lacks Listener, since onViewCreated, onStart, onResume and
        // updateView all use mListener.
        if (context is Listener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement BARCommissionCalculatorFragment.Listener")
        }
    }

    /**
     * Wires the spinner, button, keyboard action and switches, builds the watchers, fills the
     * default values, then draws once. Defaults are set before onResume attaches the watchers, so
     * filling them neither reformats fields nor triggers recalculation. The suppression covers the
     * untyped Bundle.get used to read the calculator type.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(mBinding) {
        super.onViewCreated(view, savedInstanceState)

        // Set the calculator type from the arguments
        mCalculatorType = arguments?.get(EXTRA_COMMISSION_CALCULATOR_TYPE) as BARCommissionCalculatorType

        // Check the include gst (and hence set it to the default) only if the calculator type is client
        mIsIncludeGstChecked = mCalculatorType == BARCommissionCalculatorType.CLIENT

        // Adapter for the lob spinner
        lobSpinner.adapter = ArrayAdapter(requireContext(), R.layout.lob_spinner_dropdown_item, mCalculatorType.lobs.map { it.serverString }).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }

        // Selection listener for the lob spinner
        lobSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // position indexes the same lobs list that fed the adapter, so the two stay
                // aligned. A new line of business resets the for-the-first amount to that line's
                // default and hides any shown results.
                mSelectedLob = mCalculatorType.lobs[position]
                forTheFirstEditText.setText(mCurrencyFormatter.format(BARCommissionUtil.getDefaultForTheFirstValue(mSelectedLob)))
                forTheFirstEditText.setSelection(forTheFirstEditText.length())
                updateView(false)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // Any call here crashes the screen.
                throw IllegalStateException("lob_spinner onNothingSelected")
            }
        }

        // Listener for the calculate commission button
        calculateCommissionButton.setOnClickListener {
            hideKeyboard()
            updateView(true)
        }

        // Set the passed sale price
        mListener.salePrice?.let { salePrice ->
            salePriceValueEditText.setText(salePrice)
        }

        // Done on the sale price keyboard calculates like the button; returning false leaves the
        // action unconsumed, so the editor's default handling still runs.
        salePriceValueEditText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    updateView(true)
                }
            }
            false
        }

        // Set the initial checked state of the flat fee switch
        flatFeeSwitch.isChecked = mIsFlatFeeChecked

        // Listener for the flat fee switch
        flatFeeSwitch.setOnCheckedChangeListener { _, isChecked ->
            mIsFlatFeeChecked = isChecked
            // The switch changes which inputs apply, so any shown results are hidden until the
            // user calculates again.
            updateView(false)
        }

        // Set the initial check state of the include gst switch
        includeGstSwitch.isChecked = mIsIncludeGstChecked

        // Listener for the include gst switch
        includeGstSwitch.setOnCheckedChangeListener { _, isChecked ->
            mIsIncludeGstChecked = isChecked
            updateView(false)
        }

        // Textwatchers for the edit text fields
        mShareOfCommissionTextWatcher = getPercentTextWatcher(shareOfCommissionPercentEditText)
        mAgencyCommissionTextWatcher = getPercentTextWatcher(agencyCommissionPercentEditText)
        // For-the-first and sale price are money fields; the other four are percentages.
        mForTheFirstTextWatcher = getCurrencyTextWatcher(forTheFirstEditText)
        mDollarThereafterTextWatcher = getPercentTextWatcher(dollarThereafterEditText)
        mCommissionDiscountTextWatcher = getPercentTextWatcher(commissionDiscountEditText)
        mSalePriceTextWatcher = getCurrencyTextWatcher(salePriceValueEditText)

        // Set initial values into the edit text fields
        shareOfCommissionPercentEditText.setText(mPercentFormatter.format(BARCommissionUtil.Commission.YOUR_SHARE_PERCENT_DEFAULT_VALUE), TextView.BufferType.EDITABLE)
        // Each default leaves the cursor at its end so typing appends to it.
        shareOfCommissionPercentEditText.setSelection(shareOfCommissionPercentEditText.length())
        agencyCommissionPercentEditText.setText(mPercentFormatter.format(BARCommissionUtil.Commission.AGENCY_COMMISSION_PERCENT), TextView.BufferType.EDITABLE)
        agencyCommissionPercentEditText.setSelection(agencyCommissionPercentEditText.length())
        // Uses mSelectedLob, which is RESIDENTIAL on first creation.
        forTheFirstEditText.setText(mCurrencyFormatter.format(BARCommissionUtil.getDefaultForTheFirstValue(mSelectedLob)))
        forTheFirstEditText.setSelection(forTheFirstEditText.length())
        dollarThereafterEditText.setText(mPercentFormatter.format(BARCommissionUtil.Commission.DOLLAR_THEREAFTER_COMMISSION_PERCENT), TextView.BufferType.EDITABLE)
        dollarThereafterEditText.setSelection(dollarThereafterEditText.length())
        commissionDiscountEditText.setText(mPercentFormatter.format(BARCommissionUtil.Commission.COMMISSION_DISCOUNT_PERCENT), TextView.BufferType.EDITABLE)
        commissionDiscountEditText.setSelection(commissionDiscountEditText.length())

        // Redraws with the panel state held by the instance, which is false on first creation.
        updateView(mShowResultLayout)
    }

    override fun onStart() {
        super.onStart()

        // Reloads the host's sale price each time the fragment starts.
        mListener.salePrice?.let {
            mBinding.salePriceValueEditText.setText(it)
        }
    }

    override fun onResume() {
        super.onResume()

        // Attached here and removed in onPause, so each resume adds one instance per field.
        mBinding.shareOfCommissionPercentEditText.addTextChangedListener(mShareOfCommissionTextWatcher)
        mBinding.agencyCommissionPercentEditText.addTextChangedListener(mAgencyCommissionTextWatcher)
        mBinding.forTheFirstEditText.addTextChangedListener(mForTheFirstTextWatcher)
        mBinding.dollarThereafterEditText.addTextChangedListener(mDollarThereafterTextWatcher)
        mBinding.commissionDiscountEditText.addTextChangedListener(mCommissionDiscountTextWatcher)
        mBinding.salePriceValueEditText.addTextChangedListener(mSalePriceTextWatcher)

        // Set again after the watchers are attached, so this time the currency watcher reformats
        // the text and calls updateView(false), hiding results and writing the value back to the
        // host.
        mListener.salePrice?.let {
            mBinding.salePriceValueEditText.setText(it)
        }
    }

    override fun onPause() {
        super.onPause()

        // Pairs with onResume; without removal, every further resume would stack another watcher
        // on each field.
        mBinding.shareOfCommissionPercentEditText.removeTextChangedListener(mShareOfCommissionTextWatcher)
        mBinding.agencyCommissionPercentEditText.removeTextChangedListener(mAgencyCommissionTextWatcher)
        mBinding.forTheFirstEditText.removeTextChangedListener(mForTheFirstTextWatcher)
        mBinding.dollarThereafterEditText.removeTextChangedListener(mDollarThereafterTextWatcher)
        mBinding.commissionDiscountEditText.removeTextChangedListener(mCommissionDiscountTextWatcher)
        mBinding.salePriceValueEditText.removeTextChangedListener(mSalePriceTextWatcher)
    }

    /**
     * Applies the visibility rules for the calculator type and flat fee switch, computes results
     * only when asked, and always pushes the sale price text to the host and recolours it. Passing
     * false stores false in mShowResultLayout and hides both result layouts, so any edit clears
     * stale figures.
     */
    private fun updateView(showResultLayout: Boolean) = with(mBinding) {
        // Set the show result layout flag
        mShowResultLayout = showResultLayout

        val isAdvancedCalc = mCalculatorType == BARCommissionCalculatorType.ADVANCED
        val isClientCalc = mCalculatorType == BARCommissionCalculatorType.CLIENT

        // Flat Fee switch layout
        flatFeeLayout.visibility = when {
            // Only ADVANCED offers a flat fee.
            isAdvancedCalc -> View.VISIBLE
            else -> View.GONE
        }

        // Agency commission layout
        agencyCommissionLayout.visibility = when {
            // Types other than ADVANCED and CLIENT hide the agency, tier and discount inputs and
            // show only the share input and the breakdown.
            isAdvancedCalc -> View.VISIBLE
            isClientCalc -> View.VISIBLE
            else -> View.GONE
        }

        // For the first ... layout
        forTheFirstLayout.visibility = when {
            // With flat fee on, the tiered inputs are hidden for both ADVANCED and CLIENT.
            isAdvancedCalc -> if (!mIsFlatFeeChecked) View.VISIBLE else View.GONE
            isClientCalc -> if (!mIsFlatFeeChecked) View.VISIBLE else View.GONE
            else -> View.GONE
        }

        // Dollar thereafter ... layout
        dollarThereafterLayout.visibility = when {
            isAdvancedCalc -> if (!mIsFlatFeeChecked) View.VISIBLE else View.GONE
            isClientCalc -> if (!mIsFlatFeeChecked) View.VISIBLE else View.GONE
            else -> View.GONE
        }

        // Commission discount layout
        commissionDiscountLayout.visibility = when {
            // Discount applies to ADVANCED only, and not together with flat fee.
            isAdvancedCalc -> if (!mIsFlatFeeChecked) View.VISIBLE else View.GONE
            else -> View.GONE
        }

        // Breakdown layout
        breakdownMessageTextView.visibility = when {
            // CLIENT hides the breakdown and the share input; ADVANCED and other types show them.
            isAdvancedCalc -> View.VISIBLE
            isClientCalc -> View.GONE
            else -> View.VISIBLE
        }
        breakdownYourShareLayout.visibility = when {
            isAdvancedCalc -> View.VISIBLE
            isClientCalc -> View.GONE
            else -> View.VISIBLE
        }

        // Share of commission layout and your share title
        shareOfCommissionLayout.visibility = when {
            isAdvancedCalc -> View.VISIBLE
            isClientCalc -> View.GONE
            else -> View.VISIBLE
        }
        // CLIENT titles the headline figure as total commission, matching the total it receives
        // below.
        yourShareTitleTextView.text = getString(when (isClientCalc) {
            true -> R.string.total_commission
            false -> R.string.your_share_title
        })

        // Result layout
        resultLayout.visibility = when {
            mShowResultLayout -> View.VISIBLE
            else -> View.GONE
        }

        // Your share layout
        yourShareLayout.visibility = when {
            mShowResultLayout -> View.VISIBLE
            else -> View.GONE
        }

        // Calculate values if result layout should be shown
        if (mShowResultLayout) {
            // 0 <= percentage <= 100
            val shareOfCommission = parsePercentValue(shareOfCommissionPercentEditText.editableText.toString())
            // 0 <= salePrice
            val salePrice = parseCurrencyValue(salePriceValueEditText.editableText.toString())
            // 0 <= percentage <= 100
            val agencyCommissionPercent = parsePercentValue(agencyCommissionPercentEditText.editableText.toString())
            // 0 <= forTheFirstValue
            val forTheFirstValue = parseCurrencyValue(forTheFirstEditText.editableText.toString())
            // 0 <= percentage <= 100
            val dollarThereafter = parsePercentValue(dollarThereafterEditText.editableText.toString())
            // 0 <= percentage <= 100
            val commissionDiscount = parsePercentValue(commissionDiscountEditText.editableText.toString())
            // All inputs are parsed even when hidden. Discount is passed only for ADVANCED without
            // flat fee, and the flat fee flag only for ADVANCED, so CLIENT always gets zero
            // discount and flat fee off, while GST follows the switch for every type.
            val commission = BARCommissionUtil.calculateCommission(
                salePrice,
                shareOfCommission,
                agencyCommissionPercent,
                forTheFirstValue,
                dollarThereafter,
                if (isAdvancedCalc && !mIsFlatFeeChecked) commissionDiscount else 0.0,
                mIsFlatFeeChecked && isAdvancedCalc,
                mIsIncludeGstChecked
            )

            val commissionFormatted = mResultFormatter.format(commission.commission)
            val gstFormatted = mResultFormatter.format(commission.gst)
            val totalFormatted = mResultFormatter.format(commission.total)
            val yourShareFormatted = mResultFormatter.format(commission.yourShare)
            val discountFormatted = mResultFormatter.format(commission.discount)

            yourShareValueTextView.text = when {
                // CLIENT shows the total in the headline slot; other types show the user's share.
                isClientCalc -> totalFormatted
                else -> yourShareFormatted
            }
            commissionValueTextView.text = commissionFormatted
            gstValueTextView.text = gstFormatted
            totalValueTextView.text = totalFormatted
            discountValueTextView.text = discountFormatted
            breakdownYourShareValueTextView.text = yourShareFormatted
            // The discount row appears only for a positive discount, so a zero discount stays
            // hidden.
            breakdownDiscountLayout.visibility = when (commission.discount > BigDecimal.ZERO) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }

        // Set the listener passed salePrice
        val salePriceAsString = salePriceValueEditText.editableText.toString()
        // Runs on every updateView, so the host always holds the displayed text, commas included,
        // e.g. "1,250,000". The colour check below compares that raw text, so only the exact text
        // "0" turns gray.
        mListener.salePrice = salePriceAsString

        // Set the text color to gray if the sale price is 0, blue otherwise
        salePriceValueEditText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                when (salePriceAsString) {
                    "0" -> R.color.secondary_text
                    else -> R.color.blue
                }
            )
        )
    }

    // Format and parse text watchers

    /**
     * Creates a currency text watcher which adds comma separation for the thousands, millions etc. after every three digits.
     */
    private fun getCurrencyTextWatcher(editText: EditText): TextWatcher {
        // Snapshots the text before each change, then reformats the whole field afterwards.
        // Example: with "0" shown, typing 5 gives "05", parsed as 5.0 and shown as "5"; typing 0
        // instead gives "00", the trailing zero is dropped, leaving "0".
        return object : TextWatcher {
            private var beforeText: String = ""

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                beforeText = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                val currentText = editable.toString()
                // Checks to see if the before string is equal to 0 and if the after string ends with 0
                val sanitisedText =
                    if (beforeText == "0" && currentText.toCharArray().lastOrNull().toString() == "0") {
                        // Delete the last character if the previous text was 0
                        currentText.dropLast(1)
                    } else {
                        currentText
                    }
                // Parsing drops commas, so "1,2345" becomes 12345.0 and is redisplayed as
                // "12,345"; a trailing dot is lost, since "12." formats as "12".
                val currencyValue = parseCurrencyValue(sanitisedText)

                // The watcher detaches itself before setText; otherwise setting the text would
                // re-enter afterTextChanged without end.
                editText.removeTextChangedListener(this)

                val formattedValue = mCurrencyFormatter.format(currencyValue)
                editText.setText(formattedValue)
                // The cursor moves to the end because the reformatted text can be longer or
                // shorter than what was typed.
                editText.setSelection(formattedValue.length)

                editText.addTextChangedListener(this)
                // Every money edit hides results through updateView(false).
                updateView(false)
            }
        }
    }

    /**
     * Creates a percent text watcher to ensure that percentage values are within the range of 0 and 100.
     */
    private fun getPercentTextWatcher(editText: EditText): TextWatcher {
        // In-range text is left alone so partial input such as "12." can be typed. The field is
        // rewritten, with up to two decimals, only when the value exceeds 100, has leading zeros
        // before a positive value, or is empty: "150" becomes "100", "05" becomes "5", and an
        // empty field becomes a formatted zero.
        return object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                val text = editable.toString().replace(NON_DIGIT_REGEX.toRegex(), "")
                val currentValue = when {
                    text.isEmpty() || text == "." -> 0.0
                    else -> text.toDouble()
                }
                // Check if the string starts with a leading zero if it has more than one index
                val beforeStartsWithZero = Pattern.compile("^0+(?!$)").matcher(text).find()
                // A lone "0" does not match the leading-zero pattern, and zero is not positive, so
                // entries like "0" or "0.0" stay as typed.
                if (currentValue < 0 || currentValue > 100 || beforeStartsWithZero && currentValue > 0 || text.isEmpty()) {
                    val sanitisedValue = parsePercentValue(editable.toString())

                    // Detached around setText for the same reason as in the currency watcher.
                    editText.removeTextChangedListener(this)

                    val formattedValue = mPercentFormatter.format(sanitisedValue)
                    editText.setText(formattedValue)
                    editText.setSelection(formattedValue.length)

                    editText.addTextChangedListener(this)
                }
                // Runs for every change, rewritten or not, so any percent edit hides results.
                updateView(false)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        }
    }

    /**
     * Helper methods to parse text values into correct percentage or currency value
     */
    private fun parsePercentValue(value: String): Double {
        // Strip commas and percent symbol
        val text = value.replace(NON_DIGIT_REGEX.toRegex(), "")
        // Cleans the text like the watcher, then clamps the result to 0..100: "12.5%" gives 12.5
        // and "250" gives 100.0.
        val currentValue = when {
            // Assign to 0 if the text is empty
            text.isEmpty() || text == "." -> 0.0
            else -> {
                // The number is turned into its Double string before leading zeros are stripped
                // and then parsed again, e.g. "007" becomes 7.0, printed "7.0", and parsed back as
                // 7.0.
                val doubleValue = text.toDouble().toString()
                // Strip preceding zeros
                doubleValue.replaceFirst(LEADING_ZEROS_REGEX.toRegex(), "").toDouble()
            }
        }

        return when {
            currentValue < 0 -> 0.0
            currentValue > 100 -> 100.0
            else -> currentValue
        }
    }

    private fun parseCurrencyValue(value: String): Double {
        // Strip commas and non digits
        val text = value.replace(NON_DIGIT_REGEX.toRegex(), "")
        // Same cleaning without an upper bound: "$1,250,000" gives 1250000.0, while empty text or
        // a lone dot gives 0.0.
        val currentValue = when {
            // Assign to 0 if the text is empty
            text.isEmpty() || text == "." -> 0.0
            else -> text.toDouble()
        }
        return when {
            currentValue < 0 -> 0.0
            else -> currentValue
        }
    }
}
