"""Stand-in for the remote reb service: POST /reb.adApply.<method> on localhost:8090, applies kept in memory."""
import itertools
import json
from http.server import BaseHTTPRequestHandler, HTTPServer

applies = {}
ids = itertools.count(1)


def save(domain):
    domain["adApplyId"] = next(ids)
    domain["adApplyCode"] = domain.get("adApplyCode") or str(domain["adApplyId"])
    domain["dataState"] = domain.get("dataState") or 0
    applies[domain["adApplyId"]] = domain


def find(params):
    if "adApplyId" in params:
        return applies.get(params["adApplyId"])
    return next((a for a in applies.values() if all(a.get(k) == params[k] for k in ("tenantCode", "adApplyCode"))), None)


def query(conditions):
    fuzzy = conditions.get("fuzzy") is True
    found = [a for a in applies.values() if all(
        str(conditions[k]) in str(v) if fuzzy else str(conditions[k]) == str(v) for k, v in a.items() if k in conditions)]
    page, rows = int(conditions.get("page", 1)), int(conditions.get("rows", 10))
    return {"total": len(found), "list": found[(page - 1) * rows:page * rows]}


def answer(method, params):
    def load(key):
        return json.loads(params.get(key) or "null")
    if method == "saveAdApply":
        save(load("rebAdApplyDomain"))
    elif method.startswith("get"):
        return find(params)
    elif method == "queryAdApplyPage":
        return query(load("map") or {})
    else:
        domain = load("rebAdApplyDomain") if method == "updateAdApply" else params
        apply = find(domain)
        if apply is None:
            return {"errorCode": "error", "msg": "no such apply"}
        if method == "updateAdApply":
            apply.update((k, v) for k, v in domain.items() if v is not None)
        elif method.startswith("delete"):
            del applies[apply["adApplyId"]]
        elif params.get("oldDataState") in (None, apply["dataState"]):
            apply["dataState"] = params.get("dataState")
        else:
            return {"errorCode": "error", "msg": "old state differs"}
    return {}


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        params = json.loads(self.rfile.read(int(self.headers["Content-Length"])))
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.end_headers()
        self.wfile.write(json.dumps(answer(self.path.rsplit(".", 1)[-1], params)).encode())


HTTPServer(("localhost", 8090), Handler).serve_forever()
