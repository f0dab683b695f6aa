/*
 * The activity component implements this; casting to it reaches the injection method.
 */
package nz.co.zenleren.property.ui;

/**
 * Hilt component entry point that injects this activity's fields.
 */
public interface BARViewPhotosActivity_GeneratedInjector {
  void injectBARViewPhotosActivity(BARViewPhotosActivity bARViewPhotosActivity);
}
