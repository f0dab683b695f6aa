// Stand-in for com.rajat.pdfviewer.util.CacheStrategy (rajat pdfviewer; the served 2.1.1 lacks it):
// how PdfRendererView keeps the pages it has rendered.
package com.rajat.pdfviewer.util;

public enum CacheStrategy {
    /** Keep every rendered page, so scrolling back shows it without rendering it again. */
    MAXIMIZE_PERFORMANCE
}
