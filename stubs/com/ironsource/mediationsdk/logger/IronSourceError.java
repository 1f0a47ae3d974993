/*
 * Stand-in for the IronSource mediation SDK's error type (the SDK is not served here).
 */
package com.ironsource.mediationsdk.logger;

/**
 * Empty here; the SDK's IronSourceError carries an error code and a message.
 */
public class IronSourceError {
}
