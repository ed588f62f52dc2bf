/*
 * Holds the education, industry and employment-status reference lists and resolves either a saved
 * employment detail or a displayed label back to a reference entry. Labels are kept in arrays in
 * list order, and status and industry also have label maps. Other lookups scan the lists.
 * Occupations belong to an industry, so they are looked up inside a given industry's
 * occupationTypes and need that industry first.
 */
package app.employment.edit

import com.garvolia.phoenix.api.swagger.models.EducationLevelReferenceJO
import com.garvolia.phoenix.api.swagger.models.EmploymentDetailJO
import com.garvolia.phoenix.api.swagger.models.EmploymentIndustryReferenceJO
import com.garvolia.phoenix.api.swagger.models.EmploymentStatusReferenceJO
import com.garvolia.phoenix.api.swagger.models.OccupationTypeReferenceJO

class EmploymentLookup(
    val educationLevelList: List<EducationLevelReferenceJO>,
    val industryList: List<EmploymentIndustryReferenceJO>,
    val employmentStatusList: List<EmploymentStatusReferenceJO>
) {

    /**
     * Built once from the lists at construction; later changes to the lists do not show up here.
     */
    var industryLabels: Array<String> = industryList.map { it.label }.toTypedArray()
    var educationLabels: Array<String> = educationLevelList.map { it.label }.toTypedArray()
    var statusLabels: Array<String> = employmentStatusList.map { it.label }.toTypedArray()

    /**
     * associateBy keeps the last entry for a repeated label, while the find-based lookups below
     * return the first match.
     */
    var statusByLabel: Map<String, EmploymentStatusReferenceJO> =
        employmentStatusList.associateBy { it.label }

    var industryByLabel: Map<String, EmploymentIndustryReferenceJO> =
        industryList.associateBy { it.label }

    /**
     * A null or unknown label gives null.
     */
    fun findEmploymentStatusByLabel(label: String?): EmploymentStatusReferenceJO? = statusByLabel[label]

    fun findIndustryByLabel(label: String?): EmploymentIndustryReferenceJO? = industryByLabel[label]

    /**
     * Entries are matched by enum. If the detail has no status, the search looks for an entry
     * whose enum is null and usually returns null.
     */
    fun findEmploymentStatus(employmentDetail: EmploymentDetailJO): EmploymentStatusReferenceJO? {
        val selectedEmploymentStatus = employmentDetail.employmentStatus?.enum
        return employmentStatusList.find {
            it.enum == selectedEmploymentStatus
        }
    }

    fun findIndustry(employmentDetail: EmploymentDetailJO): EmploymentIndustryReferenceJO? {
        val selectedIndustry = employmentDetail.industry?.enum
        return industryList.find {
            it.enum == selectedIndustry
        }
    }

    fun findEducationLevel(employmentDetail: EmploymentDetailJO): EducationLevelReferenceJO? {
        val selectedEducationLevel = employmentDetail.currentEducationLevel?.enum
        return educationLevelList.find {
            it.enum == selectedEducationLevel
        }
    }

    fun findEducationLevelByLabel(label: String): EducationLevelReferenceJO? {
        return educationLevelList.find {
            it.label == label
        }
    }

    fun findOccupation(
        industry: EmploymentIndustryReferenceJO?,
        employmentDetail: EmploymentDetailJO
    ): OccupationTypeReferenceJO? {
        val selectedOccupation = employmentDetail.occupation?.enum
        // A null industry searches an empty list, so the result is null.
        return (industry?.occupationTypes ?: emptyList()).find {
            it.enum == selectedOccupation
        }
    }

    fun findOccupationByLabel(
        industry: EmploymentIndustryReferenceJO?,
        label: String
    ): OccupationTypeReferenceJO? {
        return (industry?.occupationTypes ?: emptyList()).find {
            // Exact, case-sensitive match. A null entry compares as false, because a null receiver
            // equals only a null label.
            it?.label.equals(label, ignoreCase = false)
        }
    }
}
