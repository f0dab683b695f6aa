/*
 * The activity component implements this to fill BARSigninActivity's injected fields.
 */
package nz.co.zenleren.property.ui;

/**
 * Hilt component entry point that injects this activity's fields.
 */
public interface BARSigninActivity_GeneratedInjector {
  void injectBARSigninActivity(BARSigninActivity bARSigninActivity);
}
