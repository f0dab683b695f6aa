/*
 * Binds the widgets of the fragment_commission_calculator layout to typed, final fields so that
 * callers reach each one without doing their own id lookups. A caller either inflates the layout
 * through one of the two inflate methods, which both end in bind, or hands an already inflated
 * view straight to bind. bind looks up every id under the given root in a fixed order. It stops at
 * the first id it cannot find and throws with that id's resource name; otherwise it passes all of
 * the views to the private constructor, which only stores them. getRoot then returns the same root
 * view, typed as ScrollView.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import nz.co.zenleren.property.R;

public final class FragmentCommissionCalculatorBinding implements ViewBinding {
  /**
   * Top of the inflated layout, kept private and reachable only through getRoot. bind casts
   * whatever view it receives to ScrollView before storing it here, so the layout's top element
   * must be a ScrollView or binding fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field from here down is final and set exactly once by the constructor. bind only
   * builds an instance after each of its lookups has returned a view, so none of these fields is
   * null on a binding that callers receive.
   */
  @NonNull
  public final RelativeLayout agencyCommissionLayout;

  /**
   * Text entry fields such as this one are typed as TextInputEditText. If the layout puts a view
   * of another class under the matching id, the assignment in bind throws ClassCastException
   * instead of producing a binding.
   */
  @NonNull
  public final TextInputEditText agencyCommissionPercentEditText;

  @NonNull
  public final TextView agencyCommissionTitleTextView;

  @NonNull
  public final TextView agencyPercentTextView;

  @NonNull
  public final RelativeLayout breakdownDiscountLayout;

  @NonNull
  public final LinearLayout breakdownLayout;

  @NonNull
  public final TextView breakdownMessageTextView;

  @NonNull
  public final TextView breakdownTitleTextView;

  @NonNull
  public final TextView breakdownYourShareDollarSignTextView;

  @NonNull
  public final RelativeLayout breakdownYourShareLayout;

  @NonNull
  public final TextView breakdownYourShareTitleTextView;

  @NonNull
  public final TextView breakdownYourShareValueTextView;

  /**
   * The only Button held by the binding; it is bound under calculate_commission_button like every
   * other widget here and carries no listener of its own from this class.
   */
  @NonNull
  public final Button calculateCommissionButton;

  @NonNull
  public final TextInputEditText commissionDiscountEditText;

  @NonNull
  public final RelativeLayout commissionDiscountLayout;

  @NonNull
  public final TextView commissionDiscountPercentTextView;

  @NonNull
  public final TextView commissionDiscountTitleTextView;

  @NonNull
  public final TextView commissionDollarSignTextView;

  @NonNull
  public final TextView commissionTitleTextView;

  @NonNull
  public final TextView commissionValueTextView;

  /**
   * One of two LinearLayout fields, the other being breakdownLayout; both are looked up by id like
   * the leaf views rather than reached through their children.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView discountDollarSignTextView;

  @NonNull
  public final TextView discountTitleTextView;

  @NonNull
  public final TextView discountValueTextView;

  @NonNull
  public final TextInputEditText dollarThereafterEditText;

  @NonNull
  public final RelativeLayout dollarThereafterLayout;

  @NonNull
  public final TextView dollarThereafterPercentTextView;

  @NonNull
  public final TextView dollarThereafterTitleTextView;

  @NonNull
  public final RelativeLayout flatFeeLayout;

  /**
   * Held as android.widget.Switch, not a Material or AppCompat switch class, so the view under
   * flat_fee_switch must be a Switch or a subclass of it for bind to succeed.
   */
  @NonNull
  public final Switch flatFeeSwitch;

  @NonNull
  public final TextView flatFeeTitleTextView;

  @NonNull
  public final TextView forTheFirstDollarTextView;

  @NonNull
  public final TextInputEditText forTheFirstEditText;

  @NonNull
  public final RelativeLayout forTheFirstLayout;

  @NonNull
  public final TextView forTheFirstTitleTextView;

  @NonNull
  public final TextView gstDollarSignTextView;

  @NonNull
  public final TextView gstTitleTextView;

  @NonNull
  public final TextView gstValueTextView;

  @NonNull
  public final TextView inclGstTextView;

  @NonNull
  public final RelativeLayout includeGstLayout;

  /**
   * Same typing rule as flatFeeSwitch: the view under include_gst_switch must be assignable to
   * android.widget.Switch.
   */
  @NonNull
  public final Switch includeGstSwitch;

  @NonNull
  public final TextView includeGstTitleTextView;

  @NonNull
  public final RelativeLayout lobLayout;

  /**
   * Typed as Spinner, so the view under lob_spinner must be a Spinner or a subclass; any other
   * class makes bind throw ClassCastException at the matching assignment.
   */
  @NonNull
  public final Spinner lobSpinner;

  @NonNull
  public final TextView lobTitleTextView;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final TextView salePriceDollarSignTextView;

  @NonNull
  public final TextView salePriceTitleTextView;

  @NonNull
  public final TextInputEditText salePriceValueEditText;

  @NonNull
  public final RelativeLayout shareOfCommissionLayout;

  @NonNull
  public final TextInputEditText shareOfCommissionPercentEditText;

  @NonNull
  public final TextView shareOfCommissionTitleTextView;

  @NonNull
  public final TextView totalDollarSignTextView;

  @NonNull
  public final TextView totalTitleTextView;

  @NonNull
  public final TextView totalValueTextView;

  @NonNull
  public final TextView yourShareDollarSignTextView;

  @NonNull
  public final RelativeLayout yourShareLayout;

  @NonNull
  public final TextView yourSharePercentTextView;

  @NonNull
  public final TextView yourShareTitleTextView;

  /**
   * Last field in the alphabetical order by id that the fields, the constructor parameters and the
   * lookups in bind all share.
   */
  @NonNull
  public final TextView yourShareValueTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. The parameters follow the same alphabetical-by-id order as the fields. Many of them
   * share a type, so swapping two arguments in the call would still compile and would quietly bind
   * one widget to the other's field; keep the order in step with bind when adding or removing a
   * view.
   */
  private FragmentCommissionCalculatorBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout agencyCommissionLayout,
      @NonNull TextInputEditText agencyCommissionPercentEditText,
      @NonNull TextView agencyCommissionTitleTextView, @NonNull TextView agencyPercentTextView,
      @NonNull RelativeLayout breakdownDiscountLayout, @NonNull LinearLayout breakdownLayout,
      @NonNull TextView breakdownMessageTextView, @NonNull TextView breakdownTitleTextView,
      @NonNull TextView breakdownYourShareDollarSignTextView,
      @NonNull RelativeLayout breakdownYourShareLayout,
      @NonNull TextView breakdownYourShareTitleTextView,
      @NonNull TextView breakdownYourShareValueTextView,
      @NonNull Button calculateCommissionButton,
      @NonNull TextInputEditText commissionDiscountEditText,
      @NonNull RelativeLayout commissionDiscountLayout,
      @NonNull TextView commissionDiscountPercentTextView,
      @NonNull TextView commissionDiscountTitleTextView,
      @NonNull TextView commissionDollarSignTextView, @NonNull TextView commissionTitleTextView,
      @NonNull TextView commissionValueTextView, @NonNull LinearLayout contentLayout,
      @NonNull TextView discountDollarSignTextView, @NonNull TextView discountTitleTextView,
      @NonNull TextView discountValueTextView,
      @NonNull TextInputEditText dollarThereafterEditText,
      @NonNull RelativeLayout dollarThereafterLayout,
      @NonNull TextView dollarThereafterPercentTextView,
      @NonNull TextView dollarThereafterTitleTextView, @NonNull RelativeLayout flatFeeLayout,
      @NonNull Switch flatFeeSwitch, @NonNull TextView flatFeeTitleTextView,
      @NonNull TextView forTheFirstDollarTextView, @NonNull TextInputEditText forTheFirstEditText,
      @NonNull RelativeLayout forTheFirstLayout, @NonNull TextView forTheFirstTitleTextView,
      @NonNull TextView gstDollarSignTextView, @NonNull TextView gstTitleTextView,
      @NonNull TextView gstValueTextView, @NonNull TextView inclGstTextView,
      @NonNull RelativeLayout includeGstLayout, @NonNull Switch includeGstSwitch,
      @NonNull TextView includeGstTitleTextView, @NonNull RelativeLayout lobLayout,
      @NonNull Spinner lobSpinner, @NonNull TextView lobTitleTextView,
      @NonNull RelativeLayout resultLayout, @NonNull TextView salePriceDollarSignTextView,
      @NonNull TextView salePriceTitleTextView, @NonNull TextInputEditText salePriceValueEditText,
      @NonNull RelativeLayout shareOfCommissionLayout,
      @NonNull TextInputEditText shareOfCommissionPercentEditText,
      @NonNull TextView shareOfCommissionTitleTextView,
      @NonNull TextView totalDollarSignTextView, @NonNull TextView totalTitleTextView,
      @NonNull TextView totalValueTextView, @NonNull TextView yourShareDollarSignTextView,
      @NonNull RelativeLayout yourShareLayout, @NonNull TextView yourSharePercentTextView,
      @NonNull TextView yourShareTitleTextView, @NonNull TextView yourShareValueTextView) {
    // Plain stores with no checks and no new objects. The binding only keeps references into the
    // view hierarchy it was built from, so the fields point at live widgets only for as long as
    // that hierarchy is in use.
    this.rootView = rootView;
    this.agencyCommissionLayout = agencyCommissionLayout;
    this.agencyCommissionPercentEditText = agencyCommissionPercentEditText;
    this.agencyCommissionTitleTextView = agencyCommissionTitleTextView;
    this.agencyPercentTextView = agencyPercentTextView;
    this.breakdownDiscountLayout = breakdownDiscountLayout;
    this.breakdownLayout = breakdownLayout;
    this.breakdownMessageTextView = breakdownMessageTextView;
    this.breakdownTitleTextView = breakdownTitleTextView;
    this.breakdownYourShareDollarSignTextView = breakdownYourShareDollarSignTextView;
    this.breakdownYourShareLayout = breakdownYourShareLayout;
    this.breakdownYourShareTitleTextView = breakdownYourShareTitleTextView;
    this.breakdownYourShareValueTextView = breakdownYourShareValueTextView;
    this.calculateCommissionButton = calculateCommissionButton;
    this.commissionDiscountEditText = commissionDiscountEditText;
    this.commissionDiscountLayout = commissionDiscountLayout;
    this.commissionDiscountPercentTextView = commissionDiscountPercentTextView;
    this.commissionDiscountTitleTextView = commissionDiscountTitleTextView;
    this.commissionDollarSignTextView = commissionDollarSignTextView;
    this.commissionTitleTextView = commissionTitleTextView;
    this.commissionValueTextView = commissionValueTextView;
    this.contentLayout = contentLayout;
    this.discountDollarSignTextView = discountDollarSignTextView;
    this.discountTitleTextView = discountTitleTextView;
    this.discountValueTextView = discountValueTextView;
    this.dollarThereafterEditText = dollarThereafterEditText;
    this.dollarThereafterLayout = dollarThereafterLayout;
    this.dollarThereafterPercentTextView = dollarThereafterPercentTextView;
    this.dollarThereafterTitleTextView = dollarThereafterTitleTextView;
    this.flatFeeLayout = flatFeeLayout;
    this.flatFeeSwitch = flatFeeSwitch;
    this.flatFeeTitleTextView = flatFeeTitleTextView;
    this.forTheFirstDollarTextView = forTheFirstDollarTextView;
    this.forTheFirstEditText = forTheFirstEditText;
    this.forTheFirstLayout = forTheFirstLayout;
    this.forTheFirstTitleTextView = forTheFirstTitleTextView;
    this.gstDollarSignTextView = gstDollarSignTextView;
    this.gstTitleTextView = gstTitleTextView;
    this.gstValueTextView = gstValueTextView;
    this.inclGstTextView = inclGstTextView;
    this.includeGstLayout = includeGstLayout;
    this.includeGstSwitch = includeGstSwitch;
    this.includeGstTitleTextView = includeGstTitleTextView;
    this.lobLayout = lobLayout;
    this.lobSpinner = lobSpinner;
    this.lobTitleTextView = lobTitleTextView;
    this.resultLayout = resultLayout;
    this.salePriceDollarSignTextView = salePriceDollarSignTextView;
    this.salePriceTitleTextView = salePriceTitleTextView;
    this.salePriceValueEditText = salePriceValueEditText;
    this.shareOfCommissionLayout = shareOfCommissionLayout;
    this.shareOfCommissionPercentEditText = shareOfCommissionPercentEditText;
    this.shareOfCommissionTitleTextView = shareOfCommissionTitleTextView;
    this.totalDollarSignTextView = totalDollarSignTextView;
    this.totalTitleTextView = totalTitleTextView;
    this.totalValueTextView = totalValueTextView;
    this.yourShareDollarSignTextView = yourShareDollarSignTextView;
    this.yourShareLayout = yourShareLayout;
    this.yourSharePercentTextView = yourSharePercentTextView;
    this.yourShareTitleTextView = yourShareTitleTextView;
    this.yourShareValueTextView = yourShareValueTextView;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root. It is the very view that bind
   * received, narrowed to ScrollView, so code that needs the concrete type can skip its own cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when no parent is at hand: it forwards with a null parent and
   * attachToParent false, so the new view is created detached and left for the caller to place.
   */
  @NonNull
  public static FragmentCommissionCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing from which to generate layout parameters, so
    // layout_ attributes on the layout's root element are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. When attachToParent is true, parent must be
   * non-null; with a null parent that call reaches parent.addView and throws NullPointerException.
   */
  @NonNull
  public static FragmentCommissionCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is wanted.
    // LayoutInflater.inflate returns the parent instead of the new view when it attaches itself,
    // and bind needs the new ScrollView; passing parent still lets the inflater build layout
    // parameters that fit it.
    View root = inflater.inflate(R.layout.fragment_commission_calculator, parent, false);
    // Attaching is done by hand only after inflation, which is what lets the line above keep hold
    // of the inflated root rather than the parent.
    if (attachToParent) {
      // addView with no index appends the new root as the parent's last child, using the layout
      // parameters produced during inflation.
      parent.addView(root);
    }
    // Both inflate paths end here, so inflated and pre-existing views go through the same lookups
    // and the same failure message.
    return bind(root);
  }

  /**
   * Works on a view tree that already exists, whether inflated by the methods above or by other
   * code. rootView must be the ScrollView at the top of this layout. The method either returns a
   * binding with all fields set or throws; it never returns null and never returns a binding with
   * some fields missing.
   */
  @NonNull
  public static FragmentCommissionCalculatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump past the return to the shared error code
    // below it with one break, rather than repeating the throw after each lookup.
    missingId: {
      // id is written before each lookup and not read again until a lookup fails. That way, when
      // control leaves the block early, id still holds the id that was not found, and the error
      // message names that exact view rather than a later one.
      id = R.id.agency_commission_layout;
      // findChildViewById is generic, so the result is narrowed to the declared local type when
      // assigned. A view of the wrong class under this id fails right here with
      // ClassCastException, which is not caught by the missingId handling below.
      RelativeLayout agencyCommissionLayout = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under rootView. Leaving the block skips
      // every remaining lookup, so the first missing id in the alphabetical order is the one
      // reported, even if later ids are missing too.
      if (agencyCommissionLayout == null) {
        break missingId;
      }

      id = R.id.agency_commission_percent_edit_text;
      TextInputEditText agencyCommissionPercentEditText = ViewBindings.findChildViewById(rootView, id);
      if (agencyCommissionPercentEditText == null) {
        break missingId;
      }

      id = R.id.agency_commission_title_text_view;
      TextView agencyCommissionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (agencyCommissionTitleTextView == null) {
        break missingId;
      }

      id = R.id.agency_percent_text_view;
      TextView agencyPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (agencyPercentTextView == null) {
        break missingId;
      }

      id = R.id.breakdown_discount_layout;
      RelativeLayout breakdownDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (breakdownDiscountLayout == null) {
        break missingId;
      }

      id = R.id.breakdown_layout;
      LinearLayout breakdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (breakdownLayout == null) {
        break missingId;
      }

      id = R.id.breakdown_message_text_view;
      TextView breakdownMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (breakdownMessageTextView == null) {
        break missingId;
      }

      id = R.id.breakdown_title_text_view;
      TextView breakdownTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (breakdownTitleTextView == null) {
        break missingId;
      }

      // The same four steps repeat for each view: set id, look the view up, break out if it is
      // absent, keep the local for the constructor call. A view added to the layout needs its own
      // block in this sequence and a matching constructor argument.
      id = R.id.breakdown_your_share_dollar_sign_text_view;
      TextView breakdownYourShareDollarSignTextView = ViewBindings.findChildViewById(rootView, id);
      if (breakdownYourShareDollarSignTextView == null) {
        break missingId;
      }

      id = R.id.breakdown_your_share_layout;
      RelativeLayout breakdownYourShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (breakdownYourShareLayout == null) {
        break missingId;
      }

      id = R.id.breakdown_your_share_title_text_view;
      TextView breakdownYourShareTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (breakdownYourShareTitleTextView == null) {
        break missingId;
      }

      id = R.id.breakdown_your_share_value_text_view;
      TextView breakdownYourShareValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (breakdownYourShareValueTextView == null) {
        break missingId;
      }

      // calculate_commission_button is looked up like any other id; nothing about it is checked
      // beyond being present and assignable to Button.
      id = R.id.calculate_commission_button;
      Button calculateCommissionButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateCommissionButton == null) {
        break missingId;
      }

      id = R.id.commission_discount_edit_text;
      TextInputEditText commissionDiscountEditText = ViewBindings.findChildViewById(rootView, id);
      if (commissionDiscountEditText == null) {
        break missingId;
      }

      id = R.id.commission_discount_layout;
      RelativeLayout commissionDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (commissionDiscountLayout == null) {
        break missingId;
      }

      id = R.id.commission_discount_percent_text_view;
      TextView commissionDiscountPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commissionDiscountPercentTextView == null) {
        break missingId;
      }

      id = R.id.commission_discount_title_text_view;
      TextView commissionDiscountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (commissionDiscountTitleTextView == null) {
        break missingId;
      }

      id = R.id.commission_dollar_sign_text_view;
      TextView commissionDollarSignTextView = ViewBindings.findChildViewById(rootView, id);
      if (commissionDollarSignTextView == null) {
        break missingId;
      }

      id = R.id.commission_title_text_view;
      TextView commissionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (commissionTitleTextView == null) {
        break missingId;
      }

      id = R.id.commission_value_text_view;
      TextView commissionValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (commissionValueTextView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.discount_dollar_sign_text_view;
      TextView discountDollarSignTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountDollarSignTextView == null) {
        break missingId;
      }

      id = R.id.discount_title_text_view;
      TextView discountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTitleTextView == null) {
        break missingId;
      }

      id = R.id.discount_value_text_view;
      TextView discountValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountValueTextView == null) {
        break missingId;
      }

      id = R.id.dollar_thereafter_edit_text;
      TextInputEditText dollarThereafterEditText = ViewBindings.findChildViewById(rootView, id);
      if (dollarThereafterEditText == null) {
        break missingId;
      }

      id = R.id.dollar_thereafter_layout;
      RelativeLayout dollarThereafterLayout = ViewBindings.findChildViewById(rootView, id);
      if (dollarThereafterLayout == null) {
        break missingId;
      }

      id = R.id.dollar_thereafter_percent_text_view;
      TextView dollarThereafterPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (dollarThereafterPercentTextView == null) {
        break missingId;
      }

      id = R.id.dollar_thereafter_title_text_view;
      TextView dollarThereafterTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dollarThereafterTitleTextView == null) {
        break missingId;
      }

      id = R.id.flat_fee_layout;
      RelativeLayout flatFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (flatFeeLayout == null) {
        break missingId;
      }

      // A present view under flat_fee_switch that is not a Switch throws ClassCastException rather
      // than reaching the missing-id error, so the two kinds of layout mismatch surface as
      // different exception types.
      id = R.id.flat_fee_switch;
      Switch flatFeeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flatFeeSwitch == null) {
        break missingId;
      }

      id = R.id.flat_fee_title_text_view;
      TextView flatFeeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (flatFeeTitleTextView == null) {
        break missingId;
      }

      id = R.id.for_the_first_dollar_text_view;
      TextView forTheFirstDollarTextView = ViewBindings.findChildViewById(rootView, id);
      if (forTheFirstDollarTextView == null) {
        break missingId;
      }

      id = R.id.for_the_first_edit_text;
      TextInputEditText forTheFirstEditText = ViewBindings.findChildViewById(rootView, id);
      if (forTheFirstEditText == null) {
        break missingId;
      }

      id = R.id.for_the_first_layout;
      RelativeLayout forTheFirstLayout = ViewBindings.findChildViewById(rootView, id);
      if (forTheFirstLayout == null) {
        break missingId;
      }

      id = R.id.for_the_first_title_text_view;
      TextView forTheFirstTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (forTheFirstTitleTextView == null) {
        break missingId;
      }

      id = R.id.gst_dollar_sign_text_view;
      TextView gstDollarSignTextView = ViewBindings.findChildViewById(rootView, id);
      if (gstDollarSignTextView == null) {
        break missingId;
      }

      id = R.id.gst_title_text_view;
      TextView gstTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (gstTitleTextView == null) {
        break missingId;
      }

      id = R.id.gst_value_text_view;
      TextView gstValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (gstValueTextView == null) {
        break missingId;
      }

      id = R.id.incl_gst_text_view;
      TextView inclGstTextView = ViewBindings.findChildViewById(rootView, id);
      if (inclGstTextView == null) {
        break missingId;
      }

      id = R.id.include_gst_layout;
      RelativeLayout includeGstLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeGstLayout == null) {
        break missingId;
      }

      id = R.id.include_gst_switch;
      Switch includeGstSwitch = ViewBindings.findChildViewById(rootView, id);
      if (includeGstSwitch == null) {
        break missingId;
      }

      id = R.id.include_gst_title_text_view;
      TextView includeGstTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (includeGstTitleTextView == null) {
        break missingId;
      }

      id = R.id.lob_layout;
      RelativeLayout lobLayout = ViewBindings.findChildViewById(rootView, id);
      if (lobLayout == null) {
        break missingId;
      }

      // Lookups never depend on each other's results, so their order affects only which missing id
      // is reported first, not which views are found.
      id = R.id.lob_spinner;
      Spinner lobSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lobSpinner == null) {
        break missingId;
      }

      id = R.id.lob_title_text_view;
      TextView lobTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (lobTitleTextView == null) {
        break missingId;
      }

      id = R.id.result_layout;
      RelativeLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.sale_price_dollar_sign_text_view;
      TextView salePriceDollarSignTextView = ViewBindings.findChildViewById(rootView, id);
      if (salePriceDollarSignTextView == null) {
        break missingId;
      }

      id = R.id.sale_price_title_text_view;
      TextView salePriceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (salePriceTitleTextView == null) {
        break missingId;
      }

      id = R.id.sale_price_value_edit_text;
      TextInputEditText salePriceValueEditText = ViewBindings.findChildViewById(rootView, id);
      if (salePriceValueEditText == null) {
        break missingId;
      }

      id = R.id.share_of_commission_layout;
      RelativeLayout shareOfCommissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareOfCommissionLayout == null) {
        break missingId;
      }

      id = R.id.share_of_commission_percent_edit_text;
      TextInputEditText shareOfCommissionPercentEditText = ViewBindings.findChildViewById(rootView, id);
      if (shareOfCommissionPercentEditText == null) {
        break missingId;
      }

      id = R.id.share_of_commission_title_text_view;
      TextView shareOfCommissionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareOfCommissionTitleTextView == null) {
        break missingId;
      }

      id = R.id.total_dollar_sign_text_view;
      TextView totalDollarSignTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalDollarSignTextView == null) {
        break missingId;
      }

      id = R.id.total_title_text_view;
      TextView totalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTitleTextView == null) {
        break missingId;
      }

      id = R.id.total_value_text_view;
      TextView totalValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalValueTextView == null) {
        break missingId;
      }

      id = R.id.your_share_dollar_sign_text_view;
      TextView yourShareDollarSignTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourShareDollarSignTextView == null) {
        break missingId;
      }

      id = R.id.your_share_layout;
      RelativeLayout yourShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (yourShareLayout == null) {
        break missingId;
      }

      id = R.id.your_share_percent_text_view;
      TextView yourSharePercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourSharePercentTextView == null) {
        break missingId;
      }

      id = R.id.your_share_title_text_view;
      TextView yourShareTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourShareTitleTextView == null) {
        break missingId;
      }

      // Last lookup in the sequence. When it succeeds, every id has resolved and control drops
      // into the constructor call instead of reaching the error code after the block.
      id = R.id.your_share_value_text_view;
      TextView yourShareValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourShareValueTextView == null) {
        break missingId;
      }

      // Reached only if no break was taken, so every argument passed here is non-null. The cast of
      // rootView to ScrollView is the one place the root's class is checked; a layout whose top
      // element is some other view throws ClassCastException here, after all the child lookups
      // have already succeeded.
      return new FragmentCommissionCalculatorBinding((ScrollView) rootView, agencyCommissionLayout,
          agencyCommissionPercentEditText, agencyCommissionTitleTextView, agencyPercentTextView,
          breakdownDiscountLayout, breakdownLayout, breakdownMessageTextView, breakdownTitleTextView,
          breakdownYourShareDollarSignTextView, breakdownYourShareLayout,
          breakdownYourShareTitleTextView, breakdownYourShareValueTextView, calculateCommissionButton,
          commissionDiscountEditText, commissionDiscountLayout, commissionDiscountPercentTextView,
          commissionDiscountTitleTextView, commissionDollarSignTextView, commissionTitleTextView,
          commissionValueTextView, contentLayout, discountDollarSignTextView, discountTitleTextView,
          discountValueTextView, dollarThereafterEditText, dollarThereafterLayout,
          dollarThereafterPercentTextView, dollarThereafterTitleTextView, flatFeeLayout, flatFeeSwitch,
          flatFeeTitleTextView, forTheFirstDollarTextView, forTheFirstEditText, forTheFirstLayout,
          forTheFirstTitleTextView, gstDollarSignTextView, gstTitleTextView, gstValueTextView,
          inclGstTextView, includeGstLayout, includeGstSwitch, includeGstTitleTextView, lobLayout,
          lobSpinner, lobTitleTextView, resultLayout, salePriceDollarSignTextView,
          salePriceTitleTextView, salePriceValueEditText, shareOfCommissionLayout,
          shareOfCommissionPercentEditText, shareOfCommissionTitleTextView, totalDollarSignTextView,
          totalTitleTextView, totalValueTextView, yourShareDollarSignTextView, yourShareLayout,
          yourSharePercentTextView, yourShareTitleTextView, yourShareValueTextView);
    }
    // Runs only after a break, with id holding the id that was not found. getResourceName returns
    // the full package:type/entry form, so a missing spinner would be reported as
    // nz.co.zenleren.property:id/lob_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the resource name, so callers
    // see which id was absent without stepping through the lookups. For example, with lob_spinner
    // missing the message reads "Missing required view with ID:
    // nz.co.zenleren.property:id/lob_spinner".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
