/*
 * Hilt entry point, installed in the view component, that exposes the call used to inject
 * BARMapPopupView's @Inject fields.
 */
package nz.co.zenleren.property.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BARMapPopupView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface BARMapPopupView_GeneratedInjector {
  void injectBARMapPopupView(BARMapPopupView barMapPopupView);
}
