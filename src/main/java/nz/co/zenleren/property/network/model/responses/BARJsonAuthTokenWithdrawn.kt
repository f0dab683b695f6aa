/*
 * Holds an access token response parsed by Gson and makes it Parcelable so it can pass between
 * Android components. The four serialized fields back the BARAuthToken getters, while the id and
 * refresh tokens are always empty and never go into the parcel. The parcel constructor must read
 * values in exactly the order writeToParcel writes them.
 */
package nz.co.zenleren.property.network.model.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BARJsonAuthTokenWithdrawn(
  @SerializedName("access_token") private val _accessToken: String,
  @SerializedName("expires_in") private val _expiresIn: Int,
  @SerializedName("token_type") private val _tokenType: String,
  @SerializedName("scope") private val _scope: String
) : BARAuthToken {
  override fun getAccessToken() = _accessToken
  override fun getExpiresIn() = _expiresIn
  override fun getTokenType() = _tokenType
  override fun getScope() = _scope
  override fun getIdToken() = ""
  override fun getRefreshToken() = ""

  // Missing strings in the parcel are read as empty.
  constructor(parcel: Parcel) : this(
    parcel.readString() ?: "",
    parcel.readInt(),
    parcel.readString() ?: "",
    parcel.readString() ?: ""
  )

  /**
   * The write order is string, int, string, string, and the parcel constructor reads in that same
   * order, so changing one means changing both.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(accessToken)
    parcel.writeInt(expiresIn)
    parcel.writeString(tokenType)
    parcel.writeString(scope)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<BARJsonAuthTokenWithdrawn> {
    override fun createFromParcel(parcel: Parcel): BARJsonAuthTokenWithdrawn = BARJsonAuthTokenWithdrawn(parcel)

    override fun newArray(size: Int): Array<BARJsonAuthTokenWithdrawn?> = arrayOfNulls(size)
  }
}
