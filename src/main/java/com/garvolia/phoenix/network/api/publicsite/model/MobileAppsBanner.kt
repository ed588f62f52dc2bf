/*
 * Plain holder for a mobile app banner; every field has a default, so it can be built with no
 * arguments as a hidden banner with empty text.
 */
package com.garvolia.phoenix.network.api.publicsite.model

data class MobileAppsBanner(val linkDestination: String = "",
                            val urlName: String = "",
                            val mobileAppBannerName: String = "",
                            val name: String = "",
                            val linkCopy: String = "",
                            val copy: String = "",
                            val isVisible: Boolean = false)
