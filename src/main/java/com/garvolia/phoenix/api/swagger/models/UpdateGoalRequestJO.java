package com.garvolia.phoenix.api.swagger.models;

/** The goal update request body: the same fields as the create request's (CreateGoalAccountRequestJO). */
public class UpdateGoalRequestJO extends CreateGoalAccountRequestJO {
    public static final long serialVersionUID = 1L;
}
