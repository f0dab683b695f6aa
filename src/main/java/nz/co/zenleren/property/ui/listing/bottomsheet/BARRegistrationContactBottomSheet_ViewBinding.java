/*
 * Extends the bottom sheet binding with a staff name and a designation text for a registration
 * contact sheet. The superclass constructor binds the shared views first, then this class binds
 * its two extra fields. unbind clears its own pair and then hands on to the superclass.
 */
package nz.co.zenleren.property.ui.listing.bottomsheet;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARRegistrationContactBottomSheet_ViewBinding extends BARBottomSheet_ViewBinding {
  /**
   * This field is separate from the superclass's private target, and unbind needs both to be set
   * to pass both checks.
   */
  private BARRegistrationContactBottomSheet target;

  public BARRegistrationContactBottomSheet_ViewBinding(BARRegistrationContactBottomSheet target,
      View source) {
    super(target, source);
    this.target = target;

    target.mStaffNameTextView = Utils.findRequiredViewAsType(source, R.id.staff_name_text_view, "field 'mStaffNameTextView'", TextView.class);
    target.mStaffDesignationTextView = Utils.findRequiredViewAsType(source, R.id.staff_designation_text_view, "field 'mStaffDesignationTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BARRegistrationContactBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStaffNameTextView = null;
    target.mStaffDesignationTextView = null;

    // Runs last, so the shared views are cleared after this class's own fields and the superclass
    // applies its own repeat-call check.
    super.unbind();
  }
}
