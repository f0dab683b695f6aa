/*
 * Supplies BARFileHub instances to Dagger. create() keeps providers for the context, CSV
 * serializer, application model and PDF converter. Each get() takes one value from every provider
 * and hands them to newInstance(), which calls the BARFileHub constructor in that order. The
 * @Singleton on BARFileHub is not applied here; any sharing comes from how this factory is
 * wrapped.
 */
package nz.co.zenleren.property.hub;

import android.content.Context;
import android.print.PdfConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.file.BARCsvListingSerializer;

public final class BARFileHub_Factory implements Factory<BARFileHub> {
  private final Provider<Context> contextProvider;

  private final Provider<BARCsvListingSerializer> csvListingSerializerProvider;

  private final Provider<BARApplicationModel> applicationModelProvider;

  private final Provider<PdfConverter> pdfConverterProvider;

  /**
   * The constructor is private, so a factory can only be made through create().
   */
  private BARFileHub_Factory(Provider<Context> contextProvider,
      Provider<BARCsvListingSerializer> csvListingSerializerProvider,
      Provider<BARApplicationModel> applicationModelProvider,
      Provider<PdfConverter> pdfConverterProvider) {
    this.contextProvider = contextProvider;
    this.csvListingSerializerProvider = csvListingSerializerProvider;
    this.applicationModelProvider = applicationModelProvider;
    this.pdfConverterProvider = pdfConverterProvider;
  }

  @Override
  public BARFileHub get() {
    // All four providers are asked on every call, and nothing is cached in this factory.
    return newInstance(contextProvider.get(), csvListingSerializerProvider.get(), applicationModelProvider.get(), pdfConverterProvider.get());
  }

  public static BARFileHub_Factory create(Provider<Context> contextProvider,
      Provider<BARCsvListingSerializer> csvListingSerializerProvider,
      Provider<BARApplicationModel> applicationModelProvider,
      Provider<PdfConverter> pdfConverterProvider) {
    return new BARFileHub_Factory(contextProvider, csvListingSerializerProvider, applicationModelProvider, pdfConverterProvider);
  }

  public static BARFileHub newInstance(Context context, BARCsvListingSerializer csvListingsSerializer,
      BARApplicationModel applicationModel, PdfConverter pdfConverter) {
    // The arguments are passed in the constructor's parameter order, so reordering either side
    // breaks construction.
    return new BARFileHub(context, csvListingsSerializer, applicationModel, pdfConverter);
  }
}
