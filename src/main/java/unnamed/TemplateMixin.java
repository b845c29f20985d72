package unnamed;

/** A helper a TemplateLayout holds to look after one part of its page. */
public interface TemplateMixin {
}
