/*
 * Holds the two address network calls the presenter drives: the find call for suggestion lookups
 * and the retrieve call for one address's details. Both are rejected at construction if null.
 */
package app.address.search;

import e.a.a.f0.i.address.FindAddressCall;
import e.a.a.f0.i.address.RetrieveAddressCall;

import kotlin.jvm.internal.Intrinsics;

/**
 * Group of address commands
 */
public final class AddressCommands {
    public final FindAddressCall findCommand;
    public final RetrieveAddressCall retrieveCommand;

    public AddressCommands(FindAddressCall findAddressCommand, RetrieveAddressCall retrieveAddressCommand) {
        Intrinsics.checkNotNullParameter(findAddressCommand, "findAddressCommand");
        Intrinsics.checkNotNullParameter(retrieveAddressCommand, "retrieveAddressCommand");
        this.findCommand = findAddressCommand;
        this.retrieveCommand = retrieveAddressCommand;
    }
}
