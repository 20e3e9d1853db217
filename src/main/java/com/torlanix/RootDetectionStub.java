package com.torlanix;

/**
 * The service side of IRootDetectionService as RootDetectionService implements it.
 */
public final class RootDetectionStub {

    private RootDetectionStub() {
    }

    /**
     * Answers isRootDetected with the service's own check, isRooted.
     */
    public abstract static class RootCheck extends IRootDetectionService.Stub {
        public abstract boolean isRooted();

        @Override
        public boolean isRootDetected() {
            return isRooted();
        }
    }
}
