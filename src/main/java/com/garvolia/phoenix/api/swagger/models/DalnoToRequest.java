package com.garvolia.phoenix.api.swagger.models;

import java.io.Serializable;

// drafted by models-draft.py
public class DalnoToRequest implements Serializable {
    public static final long serialVersionUID = 1L;
}
