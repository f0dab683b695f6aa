/*
 * Binds the single LinearLayout container of a BARSalePurchaseAgreementView through ButterKnife.
 * The constructor finds it by id and throws if it is missing or has another type, and unbind nulls
 * the field. No listeners are set, so only that one field needs clearing.
 */
package nz.co.zenleren.property.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARSalePurchaseAgreementView_ViewBinding implements Unbinder {
  private BARSalePurchaseAgreementView target;

  public BARSalePurchaseAgreementView_ViewBinding(BARSalePurchaseAgreementView target) {
    this(target, target);
  }

  public BARSalePurchaseAgreementView_ViewBinding(BARSalePurchaseAgreementView target,
      View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.sale_purchase_agreement_container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BARSalePurchaseAgreementView target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
  }
}
