/*
 * Base class of BARStaffView, a FrameLayout, that obtains Hilt injection during construction so
 * the subclass starts with its fields already set. All four constructors follow the same step:
 * call super, then inject unless the view is being built for a layout preview (edit mode).
 * generatedComponent goes through a lazily created ViewComponentManager. The injected flag keeps
 * the injector from running twice.
 */
package nz.co.zenleren.property.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_BARStaffView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_BARStaffView(Context context) {
    super(context);
    // Edit mode has no component to inject from, so the view stays uninjected there.
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_BARStaffView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_BARStaffView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(21)
  Hilt_BARStaffView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // The view asks for no fragment-scoped bindings. Overriding this method changes which manager
    // backs generatedComponent.
    return new ViewComponentManager(this, false /* hasFragmentBindings */);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Built on first request and kept, so every later generatedComponent call uses the same
    // manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag first makes any repeat call a no-op.
      injected = true;
      ((BARStaffView_GeneratedInjector) this.generatedComponent()).injectBARStaffView(UnsafeCasts.<BARStaffView>unsafeCast(this));
    }
  }
}
