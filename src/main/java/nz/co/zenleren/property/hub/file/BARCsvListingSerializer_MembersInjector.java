/*
 * Sets the Context and application model fields of an existing BARCsvListingSerializer through
 * Dagger's MembersInjector. Both providers are held from construction and queried once each per
 * injectMembers call, context first, and the results are written directly into the serializer's
 * fields.
 */
package nz.co.zenleren.property.hub.file;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;

public final class BARCsvListingSerializer_MembersInjector implements MembersInjector<BARCsvListingSerializer> {
  private final Provider<Context> mContextProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  public BARCsvListingSerializer_MembersInjector(Provider<Context> mContextProvider,
      Provider<BARApplicationModel> mApplicationModelProvider) {
    this.mContextProvider = mContextProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
  }

  public static MembersInjector<BARCsvListingSerializer> create(
      Provider<Context> mContextProvider,
      Provider<BARApplicationModel> mApplicationModelProvider) {
    return new BARCsvListingSerializer_MembersInjector(mContextProvider, mApplicationModelProvider);
  }

  @Override
  public void injectMembers(BARCsvListingSerializer instance) {
    // The context is assigned before the model; if the model provider throws, the serializer is
    // left with its context set and its model unchanged.
    injectMContext(instance, mContextProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider.get());
  }

  public static void injectMContext(BARCsvListingSerializer instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMApplicationModel(BARCsvListingSerializer instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }
}
