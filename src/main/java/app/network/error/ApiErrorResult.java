package app.network.error;

import com.garvolia.phoenix.api.swagger.models.ChannelApiErrorJO;

/**
 * A 400 answer: the error body parsed as ChannelApiErrorJO. When the body parses to nothing
 * usable, ApiCall gives Fallback.
 */
public abstract class ApiErrorResult extends GenericError {

    protected ApiErrorResult() {
    }

    /**
     * The error that a parsed 400 body stands for: ChannelApiError.Errors carrying the body when it
     * names a status or any field or form error; null when it names none.
     */
    public static ChannelApiError from(ChannelApiErrorJO body) {
        if (body == null) {
            return null;
        }
        boolean hasFieldErrors = body.getFieldErrors() != null && !body.getFieldErrors().isEmpty();
        boolean hasFormErrors = body.getFormErrors() != null && !body.getFormErrors().isEmpty();
        if (body.getStatus() == null && body.getAdditionalStatus() == null && !hasFieldErrors && !hasFormErrors) {
            return null;
        }
        return new ChannelApiError.Errors(body);
    }

    /** The bank's code for the refusal a failure's error carries (its additionalStatus code), or null. */
    public static String codeOf(Object error) {
        if (error instanceof ChannelApiError.Errors) {
            ChannelApiErrorJO body = ((ChannelApiError.Errors) error).body;
            return body.getAdditionalStatus() != null ? body.getAdditionalStatus().getCode() : null;
        }
        return null;
    }

    public static final class Fallback extends ApiErrorResult {
        public static final Fallback INSTANCE = new Fallback();

        private Fallback() {
        }
    }
}
