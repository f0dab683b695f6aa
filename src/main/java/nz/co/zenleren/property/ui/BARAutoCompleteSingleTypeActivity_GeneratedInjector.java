/*
 * Declares the hook, installed in ActivityComponent, through which the activity component injects
 * a BARAutoCompleteSingleTypeActivity's fields.
 */
package nz.co.zenleren.property.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BARAutoCompleteSingleTypeActivity.class
)
public interface BARAutoCompleteSingleTypeActivity_GeneratedInjector {
  void injectBARAutoCompleteSingleTypeActivity(
      BARAutoCompleteSingleTypeActivity barAutoCompleteSingleTypeActivity);
}
