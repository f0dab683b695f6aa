/*
 * Declares the one hook that injects a BARWhatsNewDialog's members.
 */
package nz.co.zenleren.property.ui.dialog;

public interface BARWhatsNewDialog_GeneratedInjector {
  void injectBARWhatsNewDialog(BARWhatsNewDialog barWhatsNewDialog);
}
