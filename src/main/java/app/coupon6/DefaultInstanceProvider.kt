/*
 * Being a lambda, it calls currentJob() anew at each invocation.
 */
package app.coupon6

import app.util3.currentJob

val DefaultInstanceProvider = { currentJob() }
