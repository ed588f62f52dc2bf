/*
 * Despite its name, this is a plain Serializable data object, not a Throwable, so it cannot be
 * thrown or caught. It pairs a serviceName string with an ExceptionInfo, both bound to JSON keys
 * through SerializedName. equals and hashCode cover both fields and defer to ExceptionInfo for the
 * nested one.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ServiceException  implements Serializable {

    public static final long serialVersionUID = 1L;

    @SerializedName("serviceName")
    public String serviceName;

    @SerializedName("exception")
    public ExceptionInfo exception;

    /**
     * Indents every line after the first of the nested ExceptionInfo text by four spaces, so it
     * nests under the exception label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (ServiceException.class != o.getClass())
            return false;
        ServiceException o2 = (ServiceException)o;
        return Objects.equals(serviceName, o2.serviceName) &&
                Objects.equals(exception, o2.exception);
    }

    /**
     * Assigns the given ExceptionInfo reference itself, so later changes made through that
     * reference are seen here too.
     */
    public ServiceException exception(ExceptionInfo exception) {
        this.exception = exception;
        return this;
    }

    public ExceptionInfo getException() {
        return this.exception;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public int hashCode() {
        return Objects.hash(serviceName, exception);
    }

    public ServiceException serviceName(String serviceName) {
        this.serviceName = serviceName;
        return this;
    }

    public void setException(ExceptionInfo exception) {
        this.exception = exception;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String toString() {
        StringBuilder sb = AppUtils.concatStrings("class ServiceException {\n", "    serviceName: ");
        AppUtils.appendPart(sb, toIndentedString(serviceName), "\n", "    exception: ");
        return AppUtils.finishBuilder(sb, toIndentedString(exception), "\n", "}");
    }
}
