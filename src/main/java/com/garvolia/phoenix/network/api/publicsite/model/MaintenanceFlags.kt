/*
 * Carries the site's maintenance state (banner visibility, login blocking, maintenance status and
 * the display text) and lets Android pass it between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, because a Parcel holds no
 * field names.
 */
package com.garvolia.phoenix.network.api.publicsite.model

import android.os.Parcel
import android.os.Parcelable

data class MaintenanceFlags(val shouldShowBanner: Boolean,
                            val blockLogin: Boolean,
                            val maintenanceStatus: Boolean,
                            val bannerMessage: String,
                            val bannerLinkCopy: String,
                            val bannerLinkUrl: String,
                            val maintenanceCopy: String) : MaintenanceStatus(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each Boolean is written as an Int, 1 for true and 0 for false; reading maps any nonzero
        // value back to true.
        parcel.writeInt(if (shouldShowBanner) 1 else 0)
        parcel.writeInt(if (blockLogin) 1 else 0)
        parcel.writeInt(if (maintenanceStatus) 1 else 0)
        // The Strings follow the three flags in constructor order, as createFromParcel expects.
        parcel.writeString(bannerMessage)
        parcel.writeString(bannerLinkCopy)
        parcel.writeString(bannerLinkUrl)
        parcel.writeString(maintenanceCopy)
    }

    /**
     * Returning 0 marks the parcel as holding no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaintenanceFlags> {
        override fun createFromParcel(parcel: Parcel): MaintenanceFlags {
            // Reads back in the order written; each `!!` throws if readString returns null.
            return MaintenanceFlags(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        /**
         * The framework fills this array of the given size, which starts all null.
         */
        override fun newArray(size: Int): Array<MaintenanceFlags?> {
            return arrayOfNulls(size)
        }
    }
}
