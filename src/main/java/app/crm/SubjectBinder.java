/*
 * Contract for receiving a ReplaySubject that emits SnackbarState values.
 */
package app.crm;

import io.reactivex.subjects.ReplaySubject;

public interface SubjectBinder {

    void bindSubject(ReplaySubject<SnackbarState> subject);
}
