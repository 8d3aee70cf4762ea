/*
 * Binds the PDF viewer and the title text to the activity's fields, and makes the download icon
 * call the activity's no-argument click handler. The reset method clears both fields.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.selsalio.semsportal.R;

public class WarrantyPdfActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WarrantyPdfActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pdfView, "field 'pdfView'");
    target.pdfView = (PDFView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    // The download icon only receives a listener and is never stored in a field, so reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_down_load, "method 'onViewClicked'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  public static void reset(WarrantyPdfActivity target) {
    target.pdfView = null;
    target.tvTitle = null;
  }
}
