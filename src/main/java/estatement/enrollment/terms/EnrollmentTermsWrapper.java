/*
 * Carries TermsCombiner's result once all three calls succeed: the eStatement status, the terms
 * fetched for the eStatement case and the plain enrollment terms.
 */
package estatement.enrollment.terms;

import com.garvolia.phoenix.api.swagger.models.CustomerEstatementStatus;
import com.garvolia.phoenix.network.api.publicsite.model.TermsModel;

/**
 * The enrollment terms in both versions, with the eStatement status that picks between them.
 */
public final class EnrollmentTermsWrapper {
    public final CustomerEstatementStatus customerEstatementStatus;
    public final TermsModel withEstamentEligibility;
    public final TermsModel withoutEstamentEligibility;

    /**
     * Stores the values as given; no argument is checked for null.
     */
    public EnrollmentTermsWrapper(CustomerEstatementStatus customerEstatementStatus, TermsModel withEstamentEligibility,
                                  TermsModel withoutEstamentEligibility) {
        this.customerEstatementStatus = customerEstatementStatus;
        this.withEstamentEligibility = withEstamentEligibility;
        this.withoutEstamentEligibility = withoutEstamentEligibility;
    }
}
