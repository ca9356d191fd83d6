// Part of the stand-in for the training server: one interface of the list.
package trainingserver;

/** Answers one named interface, e.g. "login" at https://www.training.example/api/login. */
interface Handler {

    Answer handle(Request request) throws Exception;
}
