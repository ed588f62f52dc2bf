/*
 * Holds a credit summary, a chequing summary and a statement search response, any of which may be
 * null. Equality and hashing cover all three fields with null-aware comparison, so two instances
 * are equal exactly when each pair of fields is equal or both null. The fields are public and
 * mutable, so changing one after an instance is used as a hash key changes its hash.
 */
package app.fentetix.presenter;

import app.util.AppUtils;

import com.garvolia.phoenix.api.swagger.models.EStatementChequingSummaryJO;
import com.garvolia.phoenix.api.swagger.models.EStatementSearchResponseJO;
import com.garvolia.phoenix.api.swagger.models.EStatementSummaryJO;

import kotlin.jvm.internal.Intrinsics;

public final class FenteTixInfo {
    public EStatementSummaryJO creditFenteTixSummary;
    public EStatementChequingSummaryJO chequingFenteTixSummary;
    public EStatementSearchResponseJO fenteTixSummary;

    public FenteTixInfo() {
        // Mask 7 sets all three bits, so every slot starts null.
        this(null, null, null, 7);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; any object that is not a FenteTixInfo, null
        // included, returns false.
        if (this != obj) {
            if (obj instanceof FenteTixInfo) {
                FenteTixInfo fenteTixInfo = (FenteTixInfo) obj;
                if (Intrinsics.areEqual(this.creditFenteTixSummary, fenteTixInfo.creditFenteTixSummary) && Intrinsics.areEqual(this.chequingFenteTixSummary, fenteTixInfo.chequingFenteTixSummary) && Intrinsics.areEqual(this.fenteTixSummary, fenteTixInfo.fenteTixSummary)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        EStatementSummaryJO eStatementSummaryJO = this.creditFenteTixSummary;
        // Fields are folded with the usual multiply-by-31 scheme and null counts as 0; with field
        // hashes 1, 2 and 3 the result is (1*31 + 2)*31 + 3 = 1026.
        int hashCode = (eStatementSummaryJO != null ? eStatementSummaryJO.hashCode() : 0) * 31;
        EStatementChequingSummaryJO eStatementChequingSummaryJO = this.chequingFenteTixSummary;
        int hashCode2 = (hashCode + (eStatementChequingSummaryJO != null ? eStatementChequingSummaryJO.hashCode() : 0)) * 31;
        EStatementSearchResponseJO eStatementSearchResponseJO = this.fenteTixSummary;
        return hashCode2 + (eStatementSearchResponseJO != null ? eStatementSearchResponseJO.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = AppUtils.newBuilder("FenteTixInfo(creditFenteTixSummary=");
        sb.append(this.creditFenteTixSummary);
        sb.append(", chequingFenteTixSummary=");
        sb.append(this.chequingFenteTixSummary);
        sb.append(", fenteTixSummary=");
        sb.append(this.fenteTixSummary);
        sb.append(")");
        return sb.toString();
    }

    // Each set bit in the mask leaves the matching summary null (1: credit, 2: chequing, 4: statements).
    public FenteTixInfo(EStatementSummaryJO eStatementSummaryJO, EStatementChequingSummaryJO eStatementChequingSummaryJO, EStatementSearchResponseJO eStatementSearchResponseJO, int i) {
        this.creditFenteTixSummary = (i & 1) != 0 ? null : eStatementSummaryJO;
        this.chequingFenteTixSummary = (i & 2) != 0 ? null : eStatementChequingSummaryJO;
        this.fenteTixSummary = (i & 4) != 0 ? null : eStatementSearchResponseJO;
    }
}
