/*
 * Thrown with the fixed message "Time limit reached"; it carries no other data.
 */
package utils

class TimeCheckException : Exception("Time limit reached")
