package app.di.parameter;

/** The parameters Koin hands to a definition (org.koin.core.parameter.ParametersHolder). */
public class ParametersHolder {
    public final org.koin.core.parameter.ParametersHolder parameters;

    public ParametersHolder(org.koin.core.parameter.ParametersHolder parameters) {
        // Koin's holder is kept as it is.
        this.parameters = parameters;
    }
}
