package com.garvolia.phoenix.api.swagger.models;

/** The overdraft limit increase request body: the same fields as the add request's (OverdraftLimitAddJO). */
public class OverdraftLimitIncreaseJO extends OverdraftLimitAddJO {
    public static final long serialVersionUID = 1L;
}
