/*
 * Base class of BARMapPopupView that asks Hilt to inject the view's fields from inside each of the
 * four RelativeLayout constructors. A subclass's fields are therefore filled before its own
 * constructor body runs. Injection is skipped in edit mode, where layout preview tools construct
 * views with no app component. The component manager is built lazily on first use. The injected
 * flag limits the injector call to one per instance.
 */
package nz.co.zenleren.property.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_BARMapPopupView extends RelativeLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_BARMapPopupView(Context context) {
    super(context);
    // In edit mode no component exists, so injected stays false and the view renders uninjected.
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_BARMapPopupView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_BARMapPopupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(21)
  Hilt_BARMapPopupView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * The flag tells the manager that this view needs no fragment-scoped bindings. Subclasses may
   * override this to supply another manager.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false /* hasFragmentBindings */);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on the first call, usually from inject in the constructor, and reused for the life
    // of the view.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so any later call to inject, including one made
      // during injection, does nothing.
      injected = true;
      ((BARMapPopupView_GeneratedInjector) this.generatedComponent()).injectBARMapPopupView(UnsafeCasts.<BARMapPopupView>unsafeCast(this));
    }
  }
}
