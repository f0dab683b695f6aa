/*
 * Declares the call that fills a BARSelectFurnishedOptionActivity's injected fields.
 */
package nz.co.zenleren.property.ui;

public interface BARSelectFurnishedOptionActivity_GeneratedInjector {
  void injectBARSelectFurnishedOptionActivity(BARSelectFurnishedOptionActivity barSelectFurnishedOptionActivity);
}
