package nz.co.zenleren.property.ui;

/**
 * Hilt component entry point that injects this activity's fields.
 */
public interface BARHomeActivity_GeneratedInjector {
  void injectBARHomeActivity(BARHomeActivity bARHomeActivity);
}
