/*
 * Declares one method that receives the BARApplication instance to inject.
 */
package nz.co.zenleren.property.core;

public interface BARApplication_GeneratedInjector {
  void injectBARApplication(BARApplication barApplication);
}
