package ralrenia

/**
 * Posted once the server has accepted a typed code.
 */
class CodeDispatched
