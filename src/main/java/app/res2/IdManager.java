package app.res2;

/**
 * The installation guid and the signed-in member's id, read from the member preferences. The
 * getters are declared here in Java so Kotlin callers read them as properties ({@code guid},
 * {@code memberId}).
 */
public class IdManager extends MemberPreferences {

    @Override
    public String getGuid() {
        return super.getGuid();
    }

    @Override
    public Long getMemberId() {
        return super.getMemberId();
    }
}
