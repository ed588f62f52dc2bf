package com.garvolia.phoenix.network.api.publicsite.model

/**
 * The [MaintenanceCheckModel] contains the maintenance status and Android version details of the app.
 */
data class MaintenanceCheckModel(
    val maintenanceStatus: Boolean = false,
    val mobileAppsBanner: MobileAppsBanner,
    val maintenanceCopy: String = "",
    val urlName: String = "",
    val mobileAppTitle: String = "",
    val android: Android,
    val blockLogin: Boolean = false
) {

    /**
     * Maps this [MaintenanceCheckModel] to [MaintenanceFlags].
     */
    fun getMaintenanceStatus(): MaintenanceFlags {
        // Arguments are passed by position, so their order must match the MaintenanceFlags
        // constructor; blockLogin and maintenanceStatus share a type and would still compile if
        // swapped.
        return MaintenanceFlags(
            mobileAppsBanner.isVisible,
            blockLogin,
            maintenanceStatus,
            mobileAppsBanner.copy,
            mobileAppsBanner.linkCopy,
            mobileAppsBanner.linkDestination,
            maintenanceCopy
        )
    }
}
