/*
 * Declares the entry point through which the installed activity component injects the Street View
 * activity's fields.
 */
package nz.co.zenleren.property.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BARStreetViewActivity_GeneratedInjector {
  void injectBARStreetViewActivity(BARStreetViewActivity barStreetViewActivity);
}
