/*
 * Empty serializable model; Gson drops every JSON key when filling it.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.Serializable;

// drafted by models-draft.py
public class FormError implements Serializable {
    public static final long serialVersionUID = 1L;
}
