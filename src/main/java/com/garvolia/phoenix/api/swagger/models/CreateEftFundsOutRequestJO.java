package com.garvolia.phoenix.api.swagger.models;

/** The EFT funds-out request body: the same fields as the scheduled transfer request's (ScheduleTransferRequestJO). */
public class CreateEftFundsOutRequestJO extends ScheduleTransferRequestJO {
    public static final long serialVersionUID = 1L;
}
