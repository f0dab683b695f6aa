/*
 * Connects a BARSetPinFragment to its layout. The constructor stores the title text and four radio
 * buttons in the fragment. It then attaches a click listener to eleven buttons (the ten digits and
 * delete), and each listener calls the matching fragment handler. Unlike the enter-PIN binding,
 * delete gets only a handler and no fragment field, and there is no forgot button. Each clicked
 * view is kept in a field of this binding so unbind can detach it; unbind may run once, and a
 * second call throws.
 */
package nz.co.zenleren.property.ui.signin;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARSetPinFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is what makes a second unbind throw.
   */
  private BARSetPinFragment target;

  /**
   * Each View field holds a clicked view only so unbind can remove its listener; none of them is
   * exposed to the fragment.
   */
  private View view2131296391;

  private View view2131296398;

  private View view2131296395;

  private View view2131296396;

  private View view2131296394;

  private View view2131296399;

  private View view2131296393;

  private View view2131296400;

  private View view2131296390;

  private View view2131296397;

  private View view2131296392;

  /**
   * The required lookups throw when an id is missing or a typed view has the wrong class, naming
   * the field or method from the quoted string. A layout that lacks any of these ids therefore
   * fails while binding.
   */
  public BARSetPinFragment_ViewBinding(final BARSetPinFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'mTitleTextView'", TextView.class);
    target.mRadioOne = Utils.findRequiredViewAsType(source, R.id.radio_one, "field 'mRadioOne'", RadioButton.class);
    target.mRadioTwo = Utils.findRequiredViewAsType(source, R.id.radio_two, "field 'mRadioTwo'", RadioButton.class);
    target.mRadioThree = Utils.findRequiredViewAsType(source, R.id.radio_three, "field 'mRadioThree'", RadioButton.class);
    target.mRadioFour = Utils.findRequiredViewAsType(source, R.id.radio_four, "field 'mRadioFour'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.button_one, "method 'onButtonOneClicked'");
    view2131296391 = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been handled on the main thread, so fast repeated taps do not add a digit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonOneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_two, "method 'onButtonTwoClicked'");
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonTwoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_three, "method 'onButtonThreeClicked'");
    view2131296395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonThreeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_four, "method 'onButtonFourClicked'");
    view2131296396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonFourClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_five, "method 'onButtonFiveClicked'");
    view2131296394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonFiveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_six, "method 'onButtonSixClicked'");
    view2131296399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonSixClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_seven, "method 'onButtonSevenClicked'");
    view2131296393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonSevenClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_eight, "method 'onButtonEightClicked'");
    view2131296400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonEightClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_nine, "method 'onButtonNineClicked'");
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonNineClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_zero, "method 'onButtonZeroClicked'");
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonZeroClicked();
      }
    });
    // Delete is bound last here and, unlike the enter-PIN binding, is not stored in the fragment,
    // so the fragment can react to it but cannot change the button itself.
    view = Utils.findRequiredView(source, R.id.button_delete, "method 'onButtonDeleteClicked'");
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonDeleteClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Taking target into a local before clearing the field lets the method finish clearing the
    // fragment while the binding already counts as released.
    BARSetPinFragment target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on fields
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five views the constructor assigned to the fragment are cleared there; the buttons
    // were never stored in it.
    target.mTitleTextView = null;
    target.mRadioOne = null;
    target.mRadioTwo = null;
    target.mRadioThree = null;
    target.mRadioFour = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer keep the fragment reachable; the field is then nulled so this binding releases the
    // view too.
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
    view2131296399.setOnClickListener(null);
    view2131296399 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
  }
}
