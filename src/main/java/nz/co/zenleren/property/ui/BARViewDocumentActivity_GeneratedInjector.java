/*
 * Hilt entry point, installed in the activity component, whose single method fills the injected
 * fields of a BARViewDocumentActivity.
 */
package nz.co.zenleren.property.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BARViewDocumentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BARViewDocumentActivity_GeneratedInjector {
  void injectBARViewDocumentActivity(BARViewDocumentActivity barViewDocumentActivity);
}
