package ads.bridge;

/** Why an ad load went wrong; GENERIC is no error. */
public enum ErrorType {
    GENERIC, VERSION_NOT_SUPPORTED, LOAD_FAILED, QUEUED, DEFAULT
}
