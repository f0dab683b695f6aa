/*
 * Connects a BAREnterPinFragment to its inflated layout. The constructor looks up the title text,
 * four radio buttons and the delete button and stores them in the fragment's fields. It then
 * attaches a click listener to twelve views (delete, the ten digits and forgot), and each listener
 * calls the matching fragment handler. Each clicked view is also kept in a field of this binding
 * so that unbind can later detach its listener. unbind may run only once; a second call throws.
 */
package nz.co.zenleren.property.ui.signin;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BAREnterPinFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views and click calls. unbind sets it to null, and that null is
   * how a second unbind is detected.
   */
  private BAREnterPinFragment target;

  /**
   * Each View field here holds a view that got a click listener in the constructor, and is kept
   * only so unbind can clear that listener.
   */
  private View view2131296392;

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

  private View view2131296512;

  /**
   * Looks up every view under source by id. findRequiredView and findRequiredViewAsType throw if
   * an id is absent or, for the typed form, of another class, and the quoted string names the
   * field or method in that error. So a layout missing any of these ids fails here rather than on
   * a later click.
   */
  public BAREnterPinFragment_ViewBinding(final BAREnterPinFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'mTitleTextView'", TextView.class);
    target.mRadioOne = Utils.findRequiredViewAsType(source, R.id.radio_one, "field 'mRadioOne'", RadioButton.class);
    target.mRadioTwo = Utils.findRequiredViewAsType(source, R.id.radio_two, "field 'mRadioTwo'", RadioButton.class);
    target.mRadioThree = Utils.findRequiredViewAsType(source, R.id.radio_three, "field 'mRadioThree'", RadioButton.class);
    target.mRadioFour = Utils.findRequiredViewAsType(source, R.id.radio_four, "field 'mRadioFour'", RadioButton.class);
    // The delete button is both stored in mButtonDelete and given a click handler, so it is found
    // once as a plain View and then cast to Button.
    view = Utils.findRequiredView(source, R.id.button_delete, "field 'mButtonDelete' and method 'onButtonDeleteClicked'");
    target.mButtonDelete = Utils.castView(view, R.id.button_delete, "field 'mButtonDelete'", Button.class);
    view2131296392 = view;
    // DebouncingOnClickListener ignores a click that comes before the previous debounced click has
    // been handled on the main thread, so a quick double tap is not delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonDeleteClicked();
      }
    });
    // Digit buttons get only a handler and no fragment field; the binding's own field keeps the
    // view for unbind.
    view = Utils.findRequiredView(source, R.id.button_one, "method 'onButtonOneClicked'");
    view2131296391 = view;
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
    // The forgot button is bound only here; the set-PIN binding has no such view.
    view = Utils.findRequiredView(source, R.id.button_forgot, "method 'onButtonForgotClicked'");
    view2131296512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonForgotClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field marks the binding as cleared first, while
    // the rest of the method can still reach the fragment.
    BAREnterPinFragment target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of touching views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment no longer holds the old views, and fragment code that reads these
    // fields sees null.
    target.mTitleTextView = null;
    target.mRadioOne = null;
    target.mRadioTwo = null;
    target.mRadioThree = null;
    target.mRadioFour = null;
    target.mButtonDelete = null;

    // Each listener is removed before its field is dropped, because the anonymous listener refers
    // to target and would keep the fragment reachable through the view.
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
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
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
  }
}
