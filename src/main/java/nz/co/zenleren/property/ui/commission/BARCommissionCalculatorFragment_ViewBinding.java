/*
 * Binds the commission calculator fragment's views into twenty-eight fields and nulls every one of
 * them on unbind. No click or change listeners are attached here, so the calculate button and the
 * switches reach the fragment only as fields. The lookups run in the listed order against the
 * supplied root view. The first missing or mistyped view throws, which leaves the earlier fields
 * set and the later ones untouched.
 */
package nz.co.zenleren.property.ui.commission;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public final class BARCommissionCalculatorFragment_ViewBinding implements Unbinder {
  private BARCommissionCalculatorFragment target;

  /**
   * This is the only constructor, so the caller must pass a root view that contains all
   * twenty-eight ids.
   */
  public BARCommissionCalculatorFragment_ViewBinding(BARCommissionCalculatorFragment target,
      View source) {
    // The target is stored before any lookup, so a lookup that throws leaves the binding holding
    // the fragment.
    this.target = target;

    // lobSpinner must be a Spinner, and the numeric inputs in this group must be EditText views. A
    // layout that uses another widget class for any of these ids makes the matching lookup throw.
    target.lobSpinner = Utils.findRequiredViewAsType(source, R.id.lob_spinner, "field 'lobSpinner'", Spinner.class);
    target.forTheFirstEditText = Utils.findRequiredViewAsType(source, R.id.for_the_first_edit_text, "field 'forTheFirstEditText'", EditText.class);
    target.calculateCommissionButton = Utils.findRequiredViewAsType(source, R.id.calculate_commission_button, "field 'calculateCommissionButton'", Button.class);
    target.salePriceValueEditText = Utils.findRequiredViewAsType(source, R.id.sale_price_value_edit_text, "field 'salePriceValueEditText'", EditText.class);
    // These lookups ask for android.widget.Switch. SwitchCompat does not extend that class, so
    // using it for these ids would fail the type check.
    target.flatFeeSwitch = Utils.findRequiredViewAsType(source, R.id.flat_fee_switch, "field 'flatFeeSwitch'", Switch.class);
    target.includeGstSwitch = Utils.findRequiredViewAsType(source, R.id.include_gst_switch, "field 'includeGstSwitch'", Switch.class);
    target.shareOfCommissionPercentEditText = Utils.findRequiredViewAsType(source, R.id.share_of_commission_percent_edit_text, "field 'shareOfCommissionPercentEditText'", EditText.class);
    target.agencyCommissionPercentEditText = Utils.findRequiredViewAsType(source, R.id.agency_commission_percent_edit_text, "field 'agencyCommissionPercentEditText'", EditText.class);
    target.dollarThereafterEditText = Utils.findRequiredViewAsType(source, R.id.dollar_thereafter_edit_text, "field 'dollarThereafterEditText'", EditText.class);
    target.commissionDiscountEditText = Utils.findRequiredViewAsType(source, R.id.commission_discount_edit_text, "field 'commissionDiscountEditText'", EditText.class);
    // Each row container must be a RelativeLayout or a subclass of it. Changing a row to another
    // layout type in XML means changing the field type and this class argument as well.
    target.flatFeeLayout = Utils.findRequiredViewAsType(source, R.id.flat_fee_layout, "field 'flatFeeLayout'", RelativeLayout.class);
    target.agencyCommissionLayout = Utils.findRequiredViewAsType(source, R.id.agency_commission_layout, "field 'agencyCommissionLayout'", RelativeLayout.class);
    target.forTheFirstLayout = Utils.findRequiredViewAsType(source, R.id.for_the_first_layout, "field 'forTheFirstLayout'", RelativeLayout.class);
    target.dollarThereafterLayout = Utils.findRequiredViewAsType(source, R.id.dollar_thereafter_layout, "field 'dollarThereafterLayout'", RelativeLayout.class);
    target.commissionDiscountLayout = Utils.findRequiredViewAsType(source, R.id.commission_discount_layout, "field 'commissionDiscountLayout'", RelativeLayout.class);
    target.resultLayout = Utils.findRequiredViewAsType(source, R.id.result_layout, "field 'resultLayout'", RelativeLayout.class);
    target.yourShareLayout = Utils.findRequiredViewAsType(source, R.id.your_share_layout, "field 'yourShareLayout'", RelativeLayout.class);
    // The result text views are looked up in the same way. The share value and title, commission,
    // GST, total and discount values all must be TextView or a subclass.
    target.yourShareValueTextView = Utils.findRequiredViewAsType(source, R.id.your_share_value_text_view, "field 'yourShareValueTextView'", TextView.class);
    target.yourShareTitleTextView = Utils.findRequiredViewAsType(source, R.id.your_share_title_text_view, "field 'yourShareTitleTextView'", TextView.class);
    target.commissionValueTextView = Utils.findRequiredViewAsType(source, R.id.commission_value_text_view, "field 'commissionValueTextView'", TextView.class);
    target.gstValueTextView = Utils.findRequiredViewAsType(source, R.id.gst_value_text_view, "field 'gstValueTextView'", TextView.class);
    target.totalValueTextView = Utils.findRequiredViewAsType(source, R.id.total_value_text_view, "field 'totalValueTextView'", TextView.class);
    target.discountValueTextView = Utils.findRequiredViewAsType(source, R.id.discount_value_text_view, "field 'discountValueTextView'", TextView.class);
    // The breakdown group mixes RelativeLayout rows and TextView labels, and each id must match
    // the type given in its call.
    target.breakdownDiscountLayout = Utils.findRequiredViewAsType(source, R.id.breakdown_discount_layout, "field 'breakdownDiscountLayout'", RelativeLayout.class);
    target.breakdownYourShareValueTextView = Utils.findRequiredViewAsType(source, R.id.breakdown_your_share_value_text_view, "field 'breakdownYourShareValueTextView'", TextView.class);
    target.shareOfCommissionLayout = Utils.findRequiredViewAsType(source, R.id.share_of_commission_layout, "field 'shareOfCommissionLayout'", RelativeLayout.class);
    target.breakdownYourShareLayout = Utils.findRequiredViewAsType(source, R.id.breakdown_your_share_layout, "field 'breakdownYourShareLayout'", RelativeLayout.class);
    target.breakdownMessageTextView = Utils.findRequiredViewAsType(source, R.id.breakdown_message_text_view, "field 'breakdownMessageTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BARCommissionCalculatorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields means a second unbind fails the check above. It never
    // runs the clearing twice.
    this.target = null;

    // The order of these assignments does not matter. Once unbind has run, every field listed here
    // reads null, so fragment code that runs after its view is gone must not use them without a
    // check.
    target.lobSpinner = null;
    target.forTheFirstEditText = null;
    target.calculateCommissionButton = null;
    target.salePriceValueEditText = null;
    target.flatFeeSwitch = null;
    target.includeGstSwitch = null;
    target.shareOfCommissionPercentEditText = null;
    target.agencyCommissionPercentEditText = null;
    target.dollarThereafterEditText = null;
    target.commissionDiscountEditText = null;
    target.flatFeeLayout = null;
    target.agencyCommissionLayout = null;
    target.forTheFirstLayout = null;
    target.dollarThereafterLayout = null;
    target.commissionDiscountLayout = null;
    target.resultLayout = null;
    target.yourShareLayout = null;
    target.yourShareValueTextView = null;
    target.yourShareTitleTextView = null;
    target.commissionValueTextView = null;
    target.gstValueTextView = null;
    target.totalValueTextView = null;
    target.discountValueTextView = null;
    target.breakdownDiscountLayout = null;
    target.breakdownYourShareValueTextView = null;
    target.shareOfCommissionLayout = null;
    target.breakdownYourShareLayout = null;
    target.breakdownMessageTextView = null;
  }
}
