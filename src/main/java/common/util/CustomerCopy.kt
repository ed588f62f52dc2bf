package common.util

import com.garvolia.phoenix.api.swagger.models.CustomerJO
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * A deep copy of the customer, made through its Serializable form, so that later edits of either
 * one leave the other as it was (the address edit screen keeps it as the original snapshot).
 */
fun CustomerJO.copyCustomer(): CustomerJO {
    val bytes = ByteArrayOutputStream().also { out ->
        ObjectOutputStream(out).use { it.writeObject(this) }
    }.toByteArray()
    return ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() as CustomerJO }
}
