/*
 * Fills the context, CSV listing serializer, application model and PDF converter fields of an
 * already built BARFileHub via Dagger's MembersInjector. Providers are held for the injector's
 * lifetime and queried once each per injectMembers call, so a hub receives whatever each provider
 * returns at that moment. Assignments go through the static inject methods, which write the hub's
 * fields directly and so need them reachable from this package.
 */
package nz.co.zenleren.property.hub;

import android.content.Context;
import android.print.PdfConverter;

import dagger.MembersInjector;

import javax.inject.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.file.BARCsvListingSerializer;

public final class BARFileHub_MembersInjector implements MembersInjector<BARFileHub> {
  /**
   * The constructor does not check for null here; a null provider fails with a
   * NullPointerException only when injectMembers calls get() on it.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<BARCsvListingSerializer> mCsvListingSerializerProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private final Provider<PdfConverter> mPdfConverterProvider;

  public BARFileHub_MembersInjector(Provider<Context> mContextProvider,
      Provider<BARCsvListingSerializer> mCsvListingSerializerProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<PdfConverter> mPdfConverterProvider) {
    this.mContextProvider = mContextProvider;
    this.mCsvListingSerializerProvider = mCsvListingSerializerProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mPdfConverterProvider = mPdfConverterProvider;
  }

  public static MembersInjector<BARFileHub> create(Provider<Context> mContextProvider,
      Provider<BARCsvListingSerializer> mCsvListingSerializerProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<PdfConverter> mPdfConverterProvider) {
    return new BARFileHub_MembersInjector(mContextProvider, mCsvListingSerializerProvider, mApplicationModelProvider, mPdfConverterProvider);
  }

  @Override
  public void injectMembers(BARFileHub instance) {
    // Each get() runs just before its own assignment, in field order, so a failure in a later
    // provider leaves the earlier fields already set on the hub.
    injectMContext(instance, mContextProvider.get());
    injectMCsvListingSerializer(instance, mCsvListingSerializerProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectMPdfConverter(instance, mPdfConverterProvider.get());
  }

  public static void injectMContext(BARFileHub instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMCsvListingSerializer(BARFileHub instance,
      BARCsvListingSerializer mCsvListingSerializer) {
    instance.mCsvListingSerializer = mCsvListingSerializer;
  }

  public static void injectMApplicationModel(BARFileHub instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }

  public static void injectMPdfConverter(BARFileHub instance, PdfConverter mPdfConverter) {
    instance.mPdfConverter = mPdfConverter;
  }
}
