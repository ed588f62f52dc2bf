/*
 * Carries one notification's text, date, read status, optional category, call-to-action buttons
 * and template attributes. It flattens itself into a Parcel so it can be passed as a fragment
 * argument, as the options bottom sheet expects. writeToParcel and the creator's createFromParcel
 * must handle the fields in the same order, because a Parcel stores values without names.
 */
package app.notifications

import android.os.Parcel
import android.os.Parcelable
import app.util2.readStringSafely
import com.garvolia.phoenix.api.swagger.models.NotificationJO.NotificationCategoryEnum
import com.garvolia.phoenix.api.swagger.models.NotificationJO.NotificationStatusEnum
import com.garvolia.phoenix.api.swagger.models.NotificationTemplateAttributeJO
import com.garvolia.phoenix.api.swagger.models.NotificationTemplateCTAJO

/**
 * This class is parcelable so that we can save it within a bundle
 **/
data class NotificationData(val notificationId: String,
                            val message: String,
                            val dateTime: String,
                            var status: NotificationStatusEnum,
                            val category: NotificationCategoryEnum?, // can be null
                            val ctas: List<NotificationTemplateCTAJO>,
                            val attributes: List<NotificationTemplateAttributeJO>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both enums go through writeSerializable, so a null category is written as null as well. Both
     * lists are written with writeList.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(notificationId)
        dest.writeString(message)
        dest.writeString(dateTime)
        dest.writeSerializable(status)
        dest.writeSerializable(category)
        dest.writeList(ctas)
        dest.writeList(attributes)
    }

    companion object {
        @JvmField
        val CREATOR = NotificationDataCreator()
    }

    class NotificationDataCreator : Parcelable.Creator<NotificationData> {
        override fun createFromParcel(source: Parcel): NotificationData {
            val notificationId = source.readStringSafely()
            val message = source.readStringSafely()
            val dateTime = source.readStringSafely()
            // These casts follow the write order. A null status would fail this non-null cast,
            // while the category may come back null.
            val status = source.readSerializable() as NotificationStatusEnum
            val category = source.readSerializable() as NotificationCategoryEnum?
            val ctasList = ArrayList<NotificationTemplateCTAJO>()
            // readList appends into the new empty list and uses the element class's loader to
            // rebuild each item. The unchecked cast only lets the typed list accept Any?.
            source.readList(ctasList as MutableList<Any?>, NotificationTemplateCTAJO::class.java.classLoader)
            val attrsList = ArrayList<NotificationTemplateAttributeJO>()
            source.readList(attrsList as MutableList<Any?>, NotificationTemplateAttributeJO::class.java.classLoader)
            return NotificationData(notificationId, message, dateTime, status, category, ctasList, attrsList)
        }

        /**
         * Used when arrays of this type are read from a parcel; every slot starts out null.
         */
        override fun newArray(size: Int): Array<NotificationData?> {
            return arrayOfNulls(size)
        }
    }
}
