package payment

/**
 * A payment handler whose result is a prime (a one-time payment token) that the pay page's script
 * receives.
 */
interface PrimeFragment
