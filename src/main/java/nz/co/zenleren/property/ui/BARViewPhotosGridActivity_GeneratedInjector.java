/*
 * Declares the entry point through which the activity-scoped dependency component injects the grid
 * activity's fields, tied back to that activity class.
 */
package nz.co.zenleren.property.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BARViewPhotosGridActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BARViewPhotosGridActivity_GeneratedInjector {
  void injectBARViewPhotosGridActivity(BARViewPhotosGridActivity barViewPhotosGridActivity);
}
