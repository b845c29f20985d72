/*
 * Holds the HelpFeedback request that ConnectionOperationImpl sends; the byte overload only
 * selects a constructor.
 */
package unnamed;

public class CrashReport
{
    public HelpFeedback request;

    public CrashReport(HelpFeedback request)
    {
        this.request = request;
    }

    public HelpFeedback getRequest()
    {
        return request;
    }

    public CrashReport(HelpFeedback request, byte marker)
    {
        this(request);
    }
}
