package app.employment.edit

import app.profile.information.ProfileInformationInteractor

/** The employment lookup (statuses, industries, education levels) under the retry's name. */
fun ProfileInformationInteractor.load() = getProfileInformation()
