package com.garvolia.phoenix.more.notificationprefsC86

import com.garvolia.phoenix.api.swagger.models.PhoneContactJO

/** A phone alerts can be texted to: a mobile number. */
fun PhoneContactJO.isAvailable(): Boolean = isMobile == true
